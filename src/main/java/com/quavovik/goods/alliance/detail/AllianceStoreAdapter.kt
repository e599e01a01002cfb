/*
 * Shows one card per warehouse stock entry from a fixed list, with a display mode choosing between
 * a direct-buy layout and a proxy layout. Each bind sets visibility by mode. It shows a second
 * size list for other stock when the entry's flag and data allow it, and fills title, discount and
 * prices. It also wires a debounced buy button that passes the row position and entry to the
 * supplied listener.
 */
package com.quavovik.goods.alliance.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.storage2.KvStore
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.goods.R
import com.quavovik.goods.bean.GoodsStorageBean
import com.quavovik.goods.views.SizeListView

class AllianceStoreAdapter(
    var context: Context,
    val storageBeans: List<GoodsStorageBean>,
    val listener: OnStoreClickListener
) : RecyclerView.Adapter<AllianceStoreAdapter.StoreViewHolder>() {

    interface OnStoreClickListener {
        fun onItemClick(position: Int, item: GoodsStorageBean)
    }

    /**
     * Read once when the adapter is built, so later changes to the stored flag are not seen. It is
     * passed only to the other-stock size list, while the main size list always receives true.
     */
    val loginStatus = KvStore.getInstance().store.getBoolean("login_status", false)
    private var displayMode: Int? = 2

    /**
     * Does not refresh the list itself; the new mode applies only to rows bound afterwards.
     */
    fun setDisplayMode(mode: Int?) {
        displayMode = mode
    }

    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is forced non-null, so inflating a layout that lacks any of these ids fails
         * when the holder is constructed.
         */
        val priceValue: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_store_price2)!!
        val priceLabel: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_store_price_label)!!
        val proxyLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.adapter_alliance_store_proxy_cl)!!
        val discountLabel: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_store_discount)!!
        val titleView: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_store_title)!!
        val sizeList: SizeListView = itemView.findViewById<SizeListView>(R.id.adapter_alliance_store_slv)!!
        val buyButton: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_store_buy)!!
        val priceView: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_store_price)!!
        val dividerLine: View = itemView.findViewById<View>(R.id.adapter_alliance_store_divider_line2)!!
        val sizeLabel: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_store_size_label)!!
        val otherStoreLabel: TextView = itemView.findViewById<TextView>(R.id.adapter_alliance_other_store_label)!!
        val otherStoreSizeList: SizeListView = itemView.findViewById<SizeListView>(R.id.adapter_alliance_other_store_slv)!!
    }

    private fun bindStore(holder: StoreViewHolder, position: Int) {
        val item = storageBeans[position]
        // Mode 2 shows the price, price label and buy button and hides the proxy layout; any other
        // value, null included, does the reverse.
        if (displayMode != 2) {
            holder.priceView.visibility = View.GONE
            holder.priceLabel.visibility = View.GONE
            holder.buyButton.visibility = View.GONE
            holder.proxyLayout.visibility = View.VISIBLE
        } else {
            holder.priceView.visibility = View.VISIBLE
            holder.priceLabel.visibility = View.VISIBLE
            holder.buyButton.visibility = View.VISIBLE
            holder.proxyLayout.visibility = View.GONE
        }
        val flag = item.wealthCodeWareHouseFlag
        // The other-stock section needs a flag of 1 or 2 and a non-empty list. For example, flag 1
        // with no entries, or flag 3 with entries, hides all four views.
        if ((flag == 1 || flag == 2) && item.noRecommendInventorys.isNotEmpty()) {
            holder.dividerLine.visibility = View.VISIBLE
            holder.sizeLabel.visibility = View.VISIBLE
            holder.otherStoreLabel.visibility = View.VISIBLE
            holder.otherStoreSizeList.visibility = View.VISIBLE
            holder.otherStoreSizeList.setSizes(item.noRecommendInventorys, loginStatus)
        } else {
            holder.dividerLine.visibility = View.GONE
            holder.sizeLabel.visibility = View.GONE
            holder.otherStoreLabel.visibility = View.GONE
            holder.otherStoreSizeList.visibility = View.GONE
        }
        holder.titleView.text = item.wareHouseName
        holder.sizeList.setSizes(item.inventorys, true)
        val discount = item.discount
        // Only a discount of exactly 10f gets the fixed literal; every other value, such as 8.5f,
        // is formatted into the resource string.
        holder.discountLabel.text = if (discount == 10f) {
            "无折扣"
        } else {
            context.getString(R.string.goods_alliance_detail_discount_label, discount)
        }
        holder.priceView.text = "¥${item.proxyPrice}"
        holder.priceValue.text = "¥${item.proxyPrice}"
        // Debounced so rapid taps yield a single callback. The lambda captures this bind's
        // position and item, and the next bind of the holder replaces it.
        ClickUtils.applySingleDebouncing(holder.buyButton) {
            listener.onItemClick(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_alliance_store_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        bindStore(holder, position)
    }

    override fun getItemCount(): Int = storageBeans.size
}
