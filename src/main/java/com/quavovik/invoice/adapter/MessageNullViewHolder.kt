/*
 * Holder for rows with itemType 1. create inflates the empty-row layout, and bind and bindPayload
 * change nothing, so the row shows only what that layout contains.
 */
package com.quavovik.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.invoice.bean.InvoiceMessageBean
import invoice.databinding.InvoiceMessageNullBinding

class MessageNullViewHolder(
    val binding: InvoiceMessageNullBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(parent: ViewGroup): MessageNullViewHolder {
            // The layout is inflated with the parent's context and is not attached, because
            // RecyclerView adds the view itself.
            val binding =
                InvoiceMessageNullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageNullViewHolder(binding)
        }
    }

    fun bind(item: InvoiceMessageBean, position: Int) {

    }

    fun bindPayload(item: InvoiceMessageBean, payloads: MutableList<Any>) {

    }

}
