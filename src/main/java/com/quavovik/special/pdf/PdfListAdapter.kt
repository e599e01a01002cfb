/*
 * Binds PDF cover images into a list that uses one layout, and asks its listener for more data as
 * scrolling nears the end. Each bind runs the preload check before loading the cover. The
 * preloading flag blocks repeat requests until outside code clears it.
 */
package com.quavovik.special.pdf

import ui.adapter.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.special.R
import com.quavovik.special.bean.SpecialPdfBean
import app.special.SpecialImageBinding
import app.common.util.loadImageWithFallback

/**
 * PDF列表适配器
 */
class PdfListAdapter(var listener: OnLoadMoreListener) : BaseBindingAdapter<Any?>(
    R.layout.adapter_pdf_list_item
) {

    /**
     * Nothing in this class sets this back to false, so a further load is requested only after the
     * caller resets it.
     */
    var preloading = false
    private var preloadThreshold = 5

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Every item must be a SpecialPdfBean, and any other type fails the cast.
        bindPdfItem(helper, item as SpecialPdfBean)
    }

    private fun loadMoreIfNeeded(position: Int) {
        // With 20 items and a threshold of 5, binding position 15 fires one load. Lists of 5 items
        // or fewer never fire.
        if (itemCount > preloadThreshold && !preloading && position == itemCount - preloadThreshold) {
            preloading = true
            listener.onLoadMore()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.adapter_pdf_list_item
    }

    fun bindPdfItem(helper: BaseViewHolder, item: SpecialPdfBean) {
        val position = helper.bindingAdapterPosition
        loadMoreIfNeeded(position)
        val binding = helper.getBinding<SpecialImageBinding>()
        if (binding != null) {
            binding.image.loadImageWithFallback(context, item.coverUrl, R.mipmap.image_null_list_icon)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds once for each created holder, so bindPdfItem can fetch the binding with
        // getBinding.
        DataBindingUtil.bind<SpecialImageBinding>(viewHolder.itemView)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

}
