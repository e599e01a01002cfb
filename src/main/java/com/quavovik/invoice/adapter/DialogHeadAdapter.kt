/*
 * Paged RecyclerView adapter that shows invoice heads in a dialog, where each row is either an
 * empty placeholder or a head row. getItemViewType turns each item's itemType into a layout id,
 * and onCreateViewHolder turns that id into a holder. Both bind methods cast the holder by the
 * same itemType, so these three mappings must stay in step. DialogHeadViewHolder reports taps to
 * listener as an action code plus the row position.
 */
package com.quavovik.invoice.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceHeadBean

class DialogHeadAdapter(
    private val context: Context,
    private val listener: (Int, Int) -> Unit
) : PagingDataAdapter<InvoiceHeadBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are the same item when their ids match, and a matching row is rebound only when
         * equals reports a change.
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
        // The layout resource id doubles as the view type: itemType 1 gives the empty row, 0 gives
        // the head row, and any other value throws, including a null item.
        return when (getItem(position)?.itemType) {
            1 -> R.layout.adapter_invoice_head_list_empty
            0 -> R.layout.adapter_invoice_dialog_head_item
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            when (it.itemType) {
                1 -> {
                    (holder as EmptyHeadViewHolder).bind(it, position)
                }
                else -> {
                    (holder as DialogHeadViewHolder).bind(it, position)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind. Otherwise only the item's fields are refreshed
        // and the click handlers stay as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            getItem(position)?.let {
                when (it.itemType) {
                    1 -> {
                        (holder as EmptyHeadViewHolder).bindPayload(it, payloads)
                    }
                    else -> {
                        (holder as DialogHeadViewHolder).bindPayload(it, payloads)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_invoice_head_list_empty -> EmptyHeadViewHolder.create(parent)
            else -> DialogHeadViewHolder.create(
                context,
                parent,
                listener
            )
        }
    }
}
