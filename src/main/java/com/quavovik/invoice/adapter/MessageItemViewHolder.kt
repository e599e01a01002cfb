/*
 * Draws one message row: an optional image grid, an unread red dot, the author name colored by
 * proxy_id, the content and the time. create inflates the binding, and bind fills every view.
 * Image taps call listener(position, index, views), where position is the value passed to bind.
 */
package com.quavovik.invoice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceMessageBean
import invoice.databinding.InvoiceMessageItemBinding

class MessageItemViewHolder(
    val binding: InvoiceMessageItemBinding,
    val listener: (Int, Int, Array<ImageView>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 80 dp is converted to pixels once per holder and used for both the width and height of each
     * image.
     */
    private val imageSize = ConvertUtils.dp2px(80f)

    companion object Factory {
        fun create(
            parent: ViewGroup,
            listener: (Int, Int, Array<ImageView>) -> Unit
        ): MessageItemViewHolder {
            val binding =
                InvoiceMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageItemViewHolder(binding, listener)
        }
    }

    fun bind(item: InvoiceMessageBean, position: Int) {
        if (item.img_urls.isNullOrEmpty()) {
            binding.adapterInvoiceMessageNgv.visibility = View.GONE
        } else {
            binding.adapterInvoiceMessageNgv.visibility = View.VISIBLE
            binding.adapterInvoiceMessageNgv.setData(item.img_urls?.split(","), imageSize, imageSize)
            // position is captured at bind time, so it reflects the row's index at the last bind,
            // not at tap time.
            binding.adapterInvoiceMessageNgv.setOnItemClickListener {_, index, views ->
                listener.invoke(position, index, views)
            }
        }

        binding.adapterInvoiceMessageRedDot.visibility = if (item.beforeOpenReadFlag == 1) View.VISIBLE else View.GONE
        binding.nameText.text = item.adder
        binding.nameText.setTextColor(ColorUtils.getColor(
            if (item.proxy_id > 0){
                R.color.resource_color_primary
            } else {
                R.color.resource_black
            }
        ))
        binding.contentText.text = item.content
        binding.dateText.text = item.create_time
    }

    fun bindPayload(item: InvoiceMessageBean, payloads: MutableList<Any>) {

    }
}
