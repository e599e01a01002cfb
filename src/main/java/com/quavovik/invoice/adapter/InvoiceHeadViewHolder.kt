/*
 * Shows one invoice-header row: the title, a type label chosen by item.type, and a default-marker
 * icon chosen by item.is_default. Taps on three text views are debounced and sent through one
 * callback as an action code and the row's adapter position, read at tap time: 1 for defaultText,
 * 2 for deleteText, 3 for updateText. create inflates the binding and builds the holder. bind
 * draws the whole row and registers the handlers. bindPayload redraws only part of the row for
 * payload-based partial updates.
 */
package com.quavovik.invoice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceHeadBean
import invoice.databinding.InvoiceHeadItemBinding

class InvoiceHeadViewHolder(
    private val context: Context,
    val binding: InvoiceHeadItemBinding,
    private val listener: (Int, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(
            context: Context,
            parent: ViewGroup,
            listener: (Int, Int) -> Unit
        ): InvoiceHeadViewHolder {
            val binding = InvoiceHeadItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return InvoiceHeadViewHolder(context, binding, listener)
        }
    }

    fun bind(item: InvoiceHeadBean, position: Int) {
        binding.titleText.text = item.head
        // A type of 1 selects invoice_apply_label7. Every other value, including 0 or an
        // unexpected code, falls back to invoice_apply_label6.
        binding.typeText.text = context.getString(
            if (item.type == 1)
                R.string.invoice_apply_label7
            else
                R.string.invoice_apply_label6
        )
        val drawable = context.getDrawable(
            if (item.is_default == 1)
                R.mipmap.select_icon
            else
                R.mipmap.null_check_icon
        )
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size. A null drawable leaves the left slot empty.
        drawable?.setBounds(0, 0, drawable!!.minimumWidth, drawable.minimumHeight)
        binding.defaultText.setCompoundDrawables(drawable, null, null, null)

        // Each click passes the holder's current adapter position, read when tapped.
        ClickUtils.applyGlobalDebouncing(binding.defaultText) {
            val current = adapterPosition
            // NO_POSITION (-1) is returned while the row is being removed or not yet laid out, so
            // a tap at that moment is dropped rather than reported with an invalid index.
            if (current != RecyclerView.NO_POSITION) listener.invoke(1, current)
        }
        ClickUtils.applyGlobalDebouncing(binding.deleteText) {
            val current = adapterPosition
            if (current != RecyclerView.NO_POSITION) listener.invoke(2, current)
        }
        ClickUtils.applyGlobalDebouncing(binding.updateText) {
            val current = adapterPosition
            if (current != RecyclerView.NO_POSITION) listener.invoke(3, current)
        }
    }

    // Payload 1 refreshes only the default icon; payload 2 refreshes the whole row.
    fun bindPayload(item: InvoiceHeadBean, payloads: List<Any>) {
        // Only the first payload is read, so payloads must be non-empty and its first element must
        // be an Int, or this line throws. Any value other than 1 or 2 leaves the row unchanged.
        when(payloads[0] as Int) {
            1 -> {
                val drawable = context.getDrawable(
                    if (item.is_default == 1)
                        R.mipmap.select_icon
                    else
                        R.mipmap.null_check_icon
                )
                drawable?.setBounds(0, 0, drawable!!.minimumWidth, drawable.minimumHeight)
                binding.defaultText.setCompoundDrawables(drawable, null, null, null)
            }
            // Payload 2 re-registers no click handlers; they read the current position when tapped.
            2 -> {
                binding.titleText.text = item.head
                binding.typeText.text = context.getString(
                    if (item.type == 1)
                        R.string.invoice_apply_label7
                    else
                        R.string.invoice_apply_label6
                )
                val drawable = context.getDrawable(
                    if (item.is_default == 1)
                        R.mipmap.select_icon
                    else
                        R.mipmap.null_check_icon
                )
                drawable?.setBounds(0, 0, drawable!!.minimumWidth, drawable.minimumHeight)
                binding.defaultText.setCompoundDrawables(drawable, null, null, null)
            }
        }
    }
}
