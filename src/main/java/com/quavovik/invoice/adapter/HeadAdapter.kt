/*
 * Paged RecyclerView adapter for the invoice head list, built the same way as the dialog adapter
 * but using InvoiceHeadViewHolder for normal rows. getItemViewType maps itemType to a layout id,
 * onCreateViewHolder maps that id to a holder, and the bind methods cast by itemType, so the three
 * mappings must agree. listener is passed unchanged to each InvoiceHeadViewHolder it creates.
 */
package com.quavovik.invoice.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceHeadBean

class HeadAdapter(
    private val context: Context,
    private val listener: (Int, Int) -> Unit
) :
    PagingDataAdapter<InvoiceHeadBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows match by id, and their contents are compared with equals to decide whether to
         * rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InvoiceHeadBean>() {
            override fun areItemsTheSame(
                oldItem: InvoiceHeadBean,
                newItem: InvoiceHeadBean
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: InvoiceHeadBean,
                newItem: InvoiceHeadBean
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id is the view type: 1 is the empty row, 0 is the head row, and any other
        // value or a null item throws.
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_invoice_head_list_empty
            0 -> R.layout.adapter_invoice_head_item
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped, and the cast must agree with the holder chosen in
        // onCreateViewHolder.
        getItem(position)?.let {
            when (it.itemType) {
                1 -> {
                    (holder as EmptyHeadViewHolder).bind(it, position)
                }
                else -> {
                    (holder as InvoiceHeadViewHolder).bind(it, position)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads a full bind runs; otherwise bindPayload updates the row in place.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            getItem(position)?.let {
                when (it.itemType) {
                    1 -> {
                        (holder as EmptyHeadViewHolder).bindPayload(it, payloads)
                    }
                    else -> {
                        (holder as InvoiceHeadViewHolder).bindPayload(it, payloads)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the empty layout id gets an EmptyHeadViewHolder, and every other id becomes a
            // head row.
            R.layout.adapter_invoice_head_list_empty -> EmptyHeadViewHolder.create(parent)
            else -> InvoiceHeadViewHolder.create(
                context,
                parent,
                listener
            )
        }
    }

}
