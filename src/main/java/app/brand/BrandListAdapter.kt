/*
 * Shows brand logos in a list: each item is cast to LookBrandBean, and its app_brand_logo is
 * loaded into the bound layout's imageView through AppUtils.loadImageWithFallback.
 */
package app.brand

import androidx.databinding.DataBindingUtil
import app.common.util.AppUtils
import app.look.AbstractImageItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.look.bean.LookBrandBean
import ui.adapter.BaseBindingAdapter

class BrandListAdapter (
    res: Int
) : BaseBindingAdapter<Any?>(res) {

    override fun convert(
        holder: BaseViewHolder,
        item: Any?
    ) {
        // Any item that is not a LookBrandBean throws ClassCastException here.
        bindBrand(holder, item as LookBrandBean)
    }

    fun bindBrand(
        holder: BaseViewHolder,
        item: LookBrandBean
    ) {
        val binding: AbstractImageItemBinding? = holder.getBinding()
        binding?.let  {
            AppUtils.loadImageWithFallback(it.imageView, context, item.app_brand_logo)
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        // Creating the binding when the holder is made lets bindBrand fetch it; without it the
        // binding is null and no logo is drawn.
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
    }
}
