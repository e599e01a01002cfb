/*
 * Holder for the placeholder row used for itemType 1 items; it only inflates the empty-list
 * layout.
 */
package com.quavovik.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.invoice.bean.InvoiceHeadBean
import invoice.databinding.InvoiceHeadListEmptyBinding

class EmptyHeadViewHolder(
    private val binding: InvoiceHeadListEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): EmptyHeadViewHolder {
            // The view is inflated without being attached, because RecyclerView adds it itself.
            val binding = InvoiceHeadListEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyHeadViewHolder(binding)
        }
    }

    /**
     * Both binds ignore the item and the payloads, so the row always shows the inflated layout
     * unchanged.
     */
    fun bind(item: InvoiceHeadBean, position: Int) {
    }

    fun bindPayload(item: InvoiceHeadBean, payloads: MutableList<Any>) {
    }
}
