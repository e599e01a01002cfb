/*
 * Shows each SelectDataX as a text label whose color and right-hand icon follow its isSelect flag.
 * A data binding is attached once when each holder is created, and both bind paths fetch it back
 * from the holder. A full bind reads isSelect. A payload bind picks the look from the payload type
 * alone, so a selection change can restyle a row without resetting its text.
 */
package com.quavovik.home.rank.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.home.binding.AdapterSearchPramsBaseBinding
import com.quavovik.base.utils.dpToPx
import com.quavovik.home.R
import com.quavovik.home.bean.SelectDataX
import androidx.core.content.ContextCompat

class SearchParamAdapter :
    BaseQuickAdapter<SelectDataX, BaseViewHolder>(R.layout.adapter_search_prams_item) {

    override fun convert(holder: BaseViewHolder, item: SelectDataX) {
        bindItem(holder, item)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SelectDataX,
        payloads: List<Any>
    ) {
        bindPayloads(holder, item, payloads)
    }

    /**
     * Binding here, before any convert call, is what lets getBinding return non-null later. A
     * holder without this binding makes both bind paths return without drawing anything.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<AdapterSearchPramsBaseBinding>(viewHolder.itemView)
    }

    /**
     * Sets the name, then the text color and icon from isSelect. The unselected branch clears the
     * drawables, so a recycled row does not keep the previous item's icon.
     */
    private fun bindItem(holder: BaseViewHolder, item: SelectDataX) {
        val binding = holder.getBinding<AdapterSearchPramsBaseBinding>()
            ?: return
        binding.nameTv.text = item.name
        binding.nameTv.setTextColor(
            if (item.isSelect) Color.parseColor("#FAEEE2")
            else Color.parseColor("#FCCE8A")
        )

        // Sets the gap between the text and the right-hand icon, converting 2dp to pixels for the
        // current screen density.
        binding.nameTv.compoundDrawablePadding = dpToPx(2)
        var drawable: Drawable? = null
        if (item.isSelect) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.sex_select)
            drawable?.setTint(Color.parseColor("#FBE3BF"))
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
            // here from its minimum size. Zero is used if the drawable failed to load.
            drawable?.setBounds(
                0, 0,
                drawable?.minimumWidth ?: 0,
                drawable?.minimumHeight ?: 0
            )
            binding.nameTv.setCompoundDrawables(null, null, drawable, null)
        } else {
            binding.nameTv.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun bindPayloads(
        holder: BaseViewHolder,
        item: SelectDataX,
        payloads: List<Any>
    ) {
        // With no payloads there is no partial change to apply, so the full bind runs.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
        } else {
            val binding = holder.getBinding<AdapterSearchPramsBaseBinding>()
                ?: return
            // This is reapplied so the payload path leaves the same padding as a full bind.
            binding.nameTv.compoundDrawablePadding = dpToPx(2)
            // Only the newest payload is checked. An Int applies the selected look and any other
            // type the unselected one, without reading item.isSelect. Both looks match bindItem's
            // colors.
            if (payloads.last() is Int) {
                binding.nameTv.setTextColor(Color.parseColor("#FAEEE2"))
                val drawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.sex_select)
                drawable?.setTint(Color.parseColor("#FBE3BF"))
                drawable?.setBounds(
                    0, 0,
                    drawable?.minimumWidth ?: 0,
                    drawable?.minimumHeight ?: 0
                )

                binding.nameTv.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding.nameTv.setTextColor(Color.parseColor("#FCCE8A"))
                binding.nameTv.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
