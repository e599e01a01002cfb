/*
 * Binds one CartStorageBean to a row inflated from binder_cart_alliance_store whose only changing
 * content is a single title TextView; the binder holds no state, so each bind fully rewrites that
 * title.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drakeet.multitype.ItemViewBinder
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartStorageBean

class CartAllianceStoreBinder : ItemViewBinder<CartStorageBean, CartAllianceStoreBinder.AllianceStoreHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AllianceStoreHolder {
        val view = inflater.inflate(R.layout.binder_cart_alliance_store, parent, false)
        return AllianceStoreHolder(view)
    }

    override fun onBindViewHolder(holder: AllianceStoreHolder, item: CartStorageBean) {
        // A null or empty warehouse name falls back to the shared default goods-name string, so a
        // recycled row never keeps the previous item's title.
        holder.title.text = if (item.wareHouseName.isNullOrEmpty()) {
            StringUtils.getString(R.string.common_default_goods_name)
        } else {
            item.wareHouseName
        }
    }

    class AllianceStoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.binder_alliance_storage_title)!!
    }
}
