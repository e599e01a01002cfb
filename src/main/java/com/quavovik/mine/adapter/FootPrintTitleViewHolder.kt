/*
 * Binds a date separator row of the footprint list. It splits the title time into month and day,
 * shows the selection checkbox only in edit mode, and reports check changes through
 * onSeparatorSelect. suppressCheckEvents is raised around each programmatic isChecked assignment,
 * so full binds and select-all or clear-all payloads update the box silently. Taps on the month or
 * day toggle the box with the flag off, so they do reach the callback.
 */
package com.quavovik.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.quavovik.base.utils.UiUtils
import com.quavovik.mine.bean.FootPrintUiModel
import mine.databinding.FootPrintTitleItemBinding

class FootPrintTitleViewHolder(
    private val binding: FootPrintTitleItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * True only while code sets the checkbox. A recycled holder still carries the previous
     * listener and its old item, so without this flag rebinding would report a change for the
     * wrong item.
     */
    private var suppressCheckEvents = false

    fun bindTitle(
        item: FootPrintUiModel.TitleItem,
        onSeparatorSelect: (FootPrintUiModel.TitleItem, Boolean) -> Unit,
    ) {
        // Expects time to contain a slash: "05/12" gives month "05" and day "/12". Without a
        // slash, the [1] lookup throws.
        binding.month.text = item.title.time.split("/")[0]
        binding.day.text = "/${item.title.time.split("/")[1]}"
        binding.checkBox.visibility = if (item.title.isEdit) View.VISIBLE else View.GONE
        suppressCheckEvents = true
        binding.checkBox.isChecked = item.title.isSelect
        suppressCheckEvents = false
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            handleCheckChange(onSeparatorSelect, item, buttonView, isChecked)
        }
        val indexClick = arrayOf<View>(
            binding.month,
            binding.day,
        )
        UiUtils.setOnClickListeners(indexClick) {
            binding.checkBox.isChecked = !item.title.isSelect
        }
    }

    private fun handleCheckChange(
        onSeparatorSelect: (FootPrintUiModel.TitleItem, Boolean) -> Unit,
        item: FootPrintUiModel.TitleItem,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        if (!suppressCheckEvents) {
            onSeparatorSelect(item, isChecked)
        }
    }

    fun bindPayloads(payloads: List<Any>) {
        // Only the first payload is read, so the list must be non-empty. Its type picks the
        // update: Boolean sets edit-mode visibility, Int checks the box and String unchecks it.
        if (payloads.first() is Boolean) {
            val isEdit = payloads.first() as Boolean
            binding.checkBox.visibility = if (isEdit) View.VISIBLE else View.GONE
        } else if (payloads.first() is Int) {
            //全选
            suppressCheckEvents = true
            binding.checkBox.isChecked = true
            suppressCheckEvents = false
        } else if (payloads.first() is String) {
            //不全选
            suppressCheckEvents = true
            binding.checkBox.isChecked = false
            suppressCheckEvents = false
        }
    }

    companion object TitleViewHolderFactory {
        fun create(parent: ViewGroup): FootPrintTitleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: FootPrintTitleItemBinding =
                FootPrintTitleItemBinding.inflate(layoutInflater, parent, false)
            return FootPrintTitleViewHolder(binding)
        }
    }
}
