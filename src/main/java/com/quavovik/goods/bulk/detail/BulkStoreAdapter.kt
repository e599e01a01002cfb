/*
 * Turns each GoodsStorageBean into one row. A row shows the warehouse name, the discount text, the
 * price and a size list of its inventorys, plus a second labelled size list only when
 * noRecommendInventorys is non-empty. The signed-in flag is read from KvStore on every bind for
 * both size lists, and read again inside the buy click, so the click follows the current state.
 * The adapter holds only the list and the listener.
 */
package com.quavovik.goods.bulk.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage2.KvStore
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.views.SizeListView

/**
 * The warehouses that offer a goods in bulk: each row shows the warehouse, its discount, price and sizes; buying
 * needs a signed-in user, else the listener is asked to sign in.
 */
class BulkStoreAdapter(
    val storageBeans: List<GoodsStorageBean>,
    val listener: OnStoreClickListener
) : RecyclerView.Adapter<BulkStoreAdapter.StoreViewHolder>() {

    /**
     * onBuy gets the holder's position at click time and the bean captured when the row was bound;
     * onLoginRequired is called instead when the stored flag is false at click time.
     */
    interface OnStoreClickListener {
        fun onBuy(position: Int, bean: GoodsStorageBean)
        fun onLoginRequired()
    }

    /**
     * Every lookup uses !!, so the inflated layout must contain all seven ids or creating the
     * holder throws.
     */
    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById<TextView>(R.id.adapter_bulk_store_title)!!
        val discountLabel: TextView = itemView.findViewById<TextView>(R.id.adapter_bulk_store_discount)!!
        val priceView: TextView = itemView.findViewById<TextView>(R.id.adapter_bulk_store_price)!!
        val sizeList: SizeListView = itemView.findViewById<SizeListView>(R.id.adapter_bulk_store_slv)!!
        val buyButton: TextView = itemView.findViewById<TextView>(R.id.adapter_bulk_store_buy)!!
        val otherStoreLabel: TextView = itemView.findViewById<TextView>(R.id.adapter_bulk_other_store_label)!!
        val otherStoreSizeList: SizeListView = itemView.findViewById<SizeListView>(R.id.adapter_bulk_other_store_slv)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_bulk_store_item, parent, false))

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val item = storageBeans[position]
        val loginStatus = KvStore.getInstance().store.getBoolean("login_status", false)
        holder.titleView.text = item.wareHouseName
        // Exactly 10f shows the fixed no-discount text; any other value, such as 8.5f, is
        // formatted through goods_bulk_discount_label.
        holder.discountLabel.text = if (item.discount == 10f) "无折扣"
            else holder.itemView.context.getString(R.string.goods_bulk_discount_label, item.discount)
        holder.priceView.text = "¥${item.proxyPrice}"
        holder.sizeList.setSizes(item.inventorys, loginStatus)
        val others = item.noRecommendInventorys
        val showOthers = others != null && others.isNotEmpty()
        // Both visibilities are set on every bind because holders are recycled; a null or empty
        // list hides the label and the list together.
        holder.otherStoreLabel.visibility = if (showOthers) View.VISIBLE else View.GONE
        holder.otherStoreSizeList.visibility = if (showOthers) View.VISIBLE else View.GONE
        if (showOthers) holder.otherStoreSizeList.setSizes(others, loginStatus)
        ClickUtils.applySingleDebouncing(holder.buyButton) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound to the adapter when the click arrives.
            if (KvStore.getInstance().store.getBoolean("login_status", false)) listener.onBuy(holder.bindingAdapterPosition, item)
            else listener.onLoginRequired()
        }
    }

    override fun getItemCount(): Int = storageBeans.size
}
