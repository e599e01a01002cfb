/*
 * Fills each row of the store filter list from an InventoryProductBean using data binding. A
 * binding is attached to each item view when its holder is created. That lets convert pass the
 * item to bindItem, which fetches the binding and sets the thumbnail, product number, warehouse
 * name, price and size list. If no binding is found, the row is left unfilled. Each item is cast
 * to InventoryProductBean without a check, so the list is expected to hold only that type.
 */
package app.inventory

import androidx.databinding.DataBindingUtil
import app.inventory.databinding.AdapterInventoryFilterStoreBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.inventory.R
import com.quavovik.inventory.bean.InventoryProductBean
import ui.adapter.BaseBindingAdapter

class InventoryStoreFilterAdapter : BaseBindingAdapter<Any?>(R.layout.adapter_inventory_filter_store_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets holder.getBinding in bindItem find it later.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindItem(holder, item as InventoryProductBean)
    }

    fun bindItem(holder: BaseViewHolder, item: InventoryProductBean) {
        val binding = holder.getBinding<AdapterInventoryFilterStoreBinding>()
        if (null != binding) {
            // A null or empty URL shows the fallback image right away, and a failed load shows the
            // same image. Because the memory cache is skipped, each bind loads the image again
            // instead of taking it from memory.
            if (!item.picIUrl.isNullOrEmpty()) {
                Glide.with(context)
                    .load(item.picIUrl)
                    .skipMemoryCache(true)
                    .error(R.mipmap.inventory_goods_fail_squre)
                    .into(binding.adapterInventoryFilterStoreThumb)
            } else {
                binding.adapterInventoryFilterStoreThumb.setImageResource(R.mipmap.inventory_goods_fail_squre)
            }
            // The product number and price are formatted through string resources rather than
            // concatenated.
            binding.adapterInventoryFilterStoreCode.setText(context.getString(R.string.inventory_update_inventory_no, item.productNo))
            binding.adapterInventoryFilterStoreWarehouse.setText(item.wareHouseName)
            binding.adapterInventoryFilterStoreMoney.setText(context.getString(R.string.inventory_double_money, item.price))
            binding.adapterInventoryFilterStoreIll.setData(item.sizeBeanList)
        }
    }
}
