/*
 * Paged message list with two kinds of row, chosen by each bean's itemType: 1 uses the empty-row
 * holder and 0 uses the message holder. The layout resource id doubles as the view type, so
 * onCreateViewHolder and both bind paths agree on which holder a position gets. A bind with
 * payloads goes to the holder's bindPayload and one without goes to bind. The image-click listener
 * is passed only to message holders.
 */
package com.quavovik.invoice.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceMessageBean

class InvoiceMessageAdapter(
    private val context: Context,
    private val listener: (Int, Int, Array<ImageView>) -> Unit
) : PagingDataAdapter<InvoiceMessageBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<InvoiceMessageBean>(){
            override fun areItemsTheSame(
                oldItem: InvoiceMessageBean,
                newItem: InvoiceMessageBean
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InvoiceMessageBean,
                newItem: InvoiceMessageBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // A null item (a placeholder) or an itemType other than 0 or 1 throws here, so the list
        // must hold only those two kinds.
        return when(getItem(position)?.itemType) {
            1 -> {
                R.layout.adapter_invoice_message_null
            }
            0 -> {
                R.layout.adapter_invoice_message_item
            }
            else -> {
                throw UnsupportedOperationException("Unknown view")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which RecyclerView expects this overload to
        // handle.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The cast holds because the holder was created from this same itemType through
            // getItemViewType.
            getItem(position)?.also {bean ->
                if (bean.itemType == 1) {
                    (holder as MessageNullViewHolder).bindPayload(bean, payloads)
                } else {
                    (holder as MessageItemViewHolder).bindPayload(bean, payloads)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.adapter_invoice_message_null) {
            MessageNullViewHolder.create(parent)
        } else {
            MessageItemViewHolder.create(parent, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.also {bean ->
            if (bean.itemType == 1) {
                (holder as MessageNullViewHolder).bind(bean, position)
            } else {
                (holder as MessageItemViewHolder).bind(bean, position)
            }
        }
    }
}
