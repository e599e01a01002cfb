/*
 * Row view for one invoice head in the dialog list, showing the head text, a type label and a
 * default marker, and reporting taps to the adapter's listener. bind fills the views and attaches
 * debounced tap handlers, while bindPayload only refreshes the three views.
 */
package com.quavovik.invoice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.invoice.R
import com.quavovik.invoice.bean.InvoiceHeadBean
import invoice.databinding.InvoiceDialogHeadItemBinding

class DialogHeadViewHolder(
    private val context: Context,
    private val binding: InvoiceDialogHeadItemBinding,
    val listener: (Int, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            listener: (Int, Int) -> Unit
        ): DialogHeadViewHolder {
            val binding = InvoiceDialogHeadItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DialogHeadViewHolder(context, binding, listener)
        }
    }

    /**
     * The click handlers read the holder's current adapter position when tapped, so a later
     * payload-only bind does not need to set them again.
     */
    fun bind(item: InvoiceHeadBean, position: Int) {
        binding.titleText.text = item.head
        // Type 1 shows label2, and every other type, including unknown ones, shows label3.
        binding.flagText.text = if (item.type == 1)
            context.getString(R.string.invoice_dialog_label2)
        else
            context.getString(R.string.invoice_dialog_label3)
        binding.defaultText.visibility = if (item.is_default == 1) View.VISIBLE else View.GONE

        // Tapping clickView sends action 1 and tapping editLayout sends action 2, each with the
        // current position. The debounce is global, so a quick tap on another globally debounced
        // view can also be dropped.
        ClickUtils.applyGlobalDebouncing(binding.clickView) {
            val current = adapterPosition
            // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
            // ignored.
            if (current != RecyclerView.NO_POSITION) listener(1, current)
        }
        ClickUtils.applyGlobalDebouncing(binding.editLayout) {
            val current = adapterPosition
            if (current != RecyclerView.NO_POSITION) listener(2, current)
        }
    }

    fun bindPayload(item: InvoiceHeadBean, payloads: MutableList<Any>) {
        binding.titleText.text = item.head
        binding.flagText.text = if (item.type == 1)
            context.getString(R.string.invoice_dialog_label2)
        else
            context.getString(R.string.invoice_dialog_label3)
        binding.defaultText.visibility = if (item.is_default == 1) View.VISIBLE else View.GONE
    }
}
