/*
 * Record list built on BaseBindingAdapter. Each row shows the author, the time, optional formatted
 * content and an optional image grid. onItemViewHolderCreated attaches a data binding to each new
 * row so that convert can fetch it. convert fills the row and sends row taps and image taps to the
 * RecordActionListener, with the position read at tap time.
 */
package com.quavovik.invoice.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavovik.base.utils.UiUtils
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceMessageBean
import invoice.databinding.RecordItemBinding
import span.SpannableHelper

class InvoiceRecordAdapter(private val listener: RecordActionListener)
    : BaseBindingAdapter<InvoiceMessageBean>(R.layout.adapter_invoice_record_item) {

    override fun convert(holder: BaseViewHolder, item: InvoiceMessageBean) {
        // If onItemViewHolderCreated attached no binding, the row is left unbound.
        val binding: RecordItemBinding = holder.getBinding<RecordItemBinding>() ?: return
        binding.titleText.text = item.adder
        binding.dateText.text = item.create_time
        if (TextUtils.isEmpty(item.content)) {
            binding.contentText.visibility = View.GONE
        } else {
            binding.contentText.visibility = View.VISIBLE
            val description = SpannableHelper.toSpannable(context, item.content)
            binding.contentText.text = description
        }
        binding.recordItemOtherFile.visibility = View.GONE
        if (item.img_urls.isNullOrEmpty()) {
            binding.recordItemNiv.visibility = View.GONE
        } else {
            binding.recordItemNiv.visibility = View.VISIBLE
            // img_urls is a comma-separated list and each cell is 80 dp square; for example, "a,b"
            // shows two images.
            binding.recordItemNiv.setData(item.img_urls?.split(","), UiUtils.dpToPx(80), UiUtils.dpToPx(80))
            binding.recordItemNiv.setOnItemClickListener { _, index, views ->
                listener.onImageClick(holder.bindingAdapterPosition, index, views)
            }
        }

        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read when the row is clicked, so a row that has moved
            // since binding reports its current index.
            listener.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    interface RecordActionListener {
        fun onItemClick(position: Int)
        fun onImageClick(position: Int, index: Int, views: Array<ImageView>)
    }
}
