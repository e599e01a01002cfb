/*
 * A multi-item quick adapter that registers one layout under the reserved view type -99 and binds
 * rows of that type itself through convertItem and convertPayloads. All other types go to the base
 * adapter. An optional footer layout is registered under -100.
 */
package ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as AbstractItemAdapter

abstract class FixedViewTypeAdapter
/**
 * Null data stays null; otherwise the list is copied into a mutable one.
 */
constructor(layoutResId: Int, data: List<AdapterItem>?) :
        AbstractItemAdapter<AdapterItem, BaseViewHolder>(data?.toMutableList()) {
    val layoutResId: Int
    init {
        this.layoutResId = layoutResId
        addItemType(FIXED_BINDER_ITEM_TYPE, this.layoutResId)
    }
    constructor(layoutResId: Int, footerLayoutId: Int, data: List<AdapterItem>? = null) :
            this(layoutResId, data) {
        setFooterLayoutId(footerLayoutId)
    }

    // Adds -99 to the types the base adapter already reports as fixed.
    override fun isFixedViewType(type: Int): Boolean {
        return super.isFixedViewType(type) || type == FIXED_BINDER_ITEM_TYPE
    }

    abstract fun convertItem(helper: BaseViewHolder, item: AdapterItem)
    open fun convertPayloads(helper: BaseViewHolder, item: AdapterItem, payloads: List<Any>) {}

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.getItemViewType() == FIXED_BINDER_ITEM_TYPE) {
            // Adapter position minus the header count gives the data index, e.g. one header and
            // position 3 read item 2.
            convertItem(holder, getItem(position - headerLayoutCount))
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (holder.getItemViewType() == FIXED_BINDER_ITEM_TYPE) {
            // convertPayloads does nothing unless overridden, so by default a payload update to a
            // -99 row changes nothing.
            convertPayloads(holder, getItem(position - headerLayoutCount), payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setFooterLayoutId(footerLayoutId: Int) {
        addItemType(FIXED_FOOTER_TYPE, footerLayoutId)
    }

    companion object {
        private const val FIXED_BINDER_ITEM_TYPE = -99
        private const val FIXED_FOOTER_TYPE = -100
    }
}
