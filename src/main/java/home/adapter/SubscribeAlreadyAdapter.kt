/*
 * Lists followed warehouses, showing each warehouse's name and its first character as a badge.
 */
package home.adapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeCollectBean
import app.home.binding.AdapterHomeSubscribeBase
import ui.adapter.BaseBindingAdapter

/**
 * @project   SubscribeAlreadyAdapter
 * @discribe   已关注
 */
class SubscribeAlreadyAdapter : BaseBindingAdapter<SubscribeCollectBean>(R.layout.adapter_home_subscribe_already_item) {

    override fun convert(holder: BaseViewHolder, item: SubscribeCollectBean) {
        holder.getBinding<AdapterHomeSubscribeBase>()?.apply {
            name.text = item.warehouseName
            flag.text = firstLetter(item.warehouseName)
        }
    }

    /**
     * Returns the first character, so "Warehouse" gives "W", and a null or empty name gives an
     * empty string instead of throwing.
     */
    fun firstLetter(name: String?): String {
        return if (name.isNullOrEmpty()) "" else name[0].toString()
    }

    /**
     * Binds once when the holder is created, so getBinding in convert finds a binding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
