/*
 * A RelativeLayout grid of text buttons, three per row, placed with margins. A tap flips a pending
 * state in selectionMap instead of the bean, restyles the button and notifies the listener.
 * commitSelections writes pending states into each bean's isSelect, and refreshItemStyles discards
 * them and redraws from the beans. In single-select mode, tapping a new item records the
 * previously tapped one as deselected.
 */
package com.quavovik.bulk.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.bulk.R
import com.quavovik.bulk.bean.BulkPramsItemBean

class BulkListView : RelativeLayout, View.OnClickListener {
    /**
     * Scratch positions that layoutItems sets before each createItemView call. createItemView
     * reads them, so calling it directly reuses the last values.
     */
    private var topOffset = 0
    private var leftOffset = 0
    private var itemSelectListener: ItemSelectListener? = null
    private var labelMode = 0
    private var singleSelect = false
    /**
     * Last tapped item, or the committed selected item in single-select mode; -1 for none.
     */
    private var lastSelectedIndex = -1
    private val items = ArrayList<BulkPramsItemBean>()
    // Pending selection changes keyed by item index, applied by commitSelections()
    private val selectionMap = HashMap<Int, Boolean>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        private const val DEFAULT_SPACING = 8
        // Pixel sizes computed once in the companion init: 8dp spacing and 84x30dp items.
        private var spacingPx: Int
        private var itemWidthPx: Int
        private var itemHeightPx: Int

        init {
            spacingPx = ConvertUtils.dp2px(DEFAULT_SPACING.toFloat())
            itemWidthPx = ConvertUtils.dp2px(84f)
            itemHeightPx = ConvertUtils.dp2px(30f)
        }
    }

    interface ItemSelectListener {
        fun onItemSelected(index: Int, isSelect: Boolean)
    }

    fun setSingleSelect(isSingle: Boolean) {
        singleSelect = isSingle
    }

    /**
     * Copies the list, drops pending changes and the single-select memory, then rebuilds all
     * buttons.
     */
    fun setList(list: ArrayList<BulkPramsItemBean>) {
        items.clear()
        items.addAll(list)
        if (!selectionMap.isEmpty()) {
            selectionMap.clear()
        }
        lastSelectedIndex = -1
        layoutItems()
    }

    fun setItemClickListener(listener: ItemSelectListener?) {
        itemSelectListener = listener
    }

    override fun onClick(v: View) {
        val textView = v as TextView
        // Child index equals item index because layoutItems adds buttons in item order.
        val index = indexOfChild(v)
        val isSelected: Boolean
        // Example: an unselected bean's first tap stores true and a second stores false. The key
        // stays, so getResultMapSize still counts it even after returning to the original state.
        if (selectionMap.containsKey(index)) {
            val currentState = selectionMap[index]!!
            selectionMap[index] = !currentState
            isSelected = !currentState
        } else {
            isSelected = !items[index].isSelect
            selectionMap[index] = isSelected
        }
        // The previous pick is marked pending false and restyled. Tapping the same item again just
        // toggles it.
        if (singleSelect && lastSelectedIndex > -1 && index != lastSelectedIndex) {
            selectionMap[lastSelectedIndex] = false
            setDefault(lastSelectedIndex)
        }
        val textColor = ColorUtils.getColor(if (isSelected) R.color.resource_color_primary else R.color.bulk_filter_font_select)
        textView.setTextColor(textColor)
        val backgroundRes = if (isSelected) R.drawable.shape_bulk_filter_btn_check else R.drawable.shape_bulk_filter_btn_defulat
        textView.setBackgroundResource(backgroundRes)
        // Updated even when the tap deselects the item.
        lastSelectedIndex = index
        itemSelectListener?.onItemSelected(index, isSelected)
    }

    /**
     * Counts items with pending changes, including ones toggled back to their original state.
     */
    fun getResultMapSize(): Int = selectionMap.size

    fun commitSelections() {
        selectionMap.forEach { (index, selected) ->
            items[index].isSelect = selected
        }
        selectionMap.clear()
    }

    /**
     * First turns pending selections into pending deselections, then adds a pending false for
     * every committed-selected bean. The beans change only on commit. An empty list returns early.
     */
    fun resetSelection() {
        if (items.size == 0) return
        selectionMap.forEach { (index, selected) ->
            if (selected) {
                selectionMap[index] = false
                setDefault(index)
            }
        }
        lastSelectedIndex = -1
        for (i in items.indices) {
            val item = items[i]
            if (item.isSelect) {
                selectionMap[i] = false
                setDefault(i)
            }
        }
    }

    private fun setDefault(index: Int) {
        val textView = getChildAt(index) as TextView
        textView.setTextColor(ColorUtils.getColor(R.color.bulk_filter_font_select))
        textView.setBackgroundResource(R.drawable.shape_bulk_filter_btn_defulat)
    }

    /**
     * Discards pending changes, then redraws each button from its bean and, in single-select mode,
     * records the selected index.
     */
    fun refreshItemStyles() {
        if (!selectionMap.isEmpty()) {
            selectionMap.clear()
        }
        if (items.size == 0) return
        val count = items.size
        for (i in 0 until count) {
            val textView = getChildAt(i) as TextView
            val textColor = ColorUtils.getColor(if (items[i].isSelect) R.color.resource_color_primary else R.color.bulk_filter_font_select)
            textView.setTextColor(textColor)
            val backgroundRes = if (items[i].isSelect) R.drawable.shape_bulk_filter_btn_check else R.drawable.shape_bulk_filter_btn_defulat
            textView.setBackgroundResource(backgroundRes)
            if (singleSelect && items[i].isSelect) {
                lastSelectedIndex = i
            }
        }
    }

    /**
     * Empties data and pending changes and drops the listener.
     */
    fun clearAll() {
        items.clear()
        selectionMap.clear()
        itemSelectListener = null
    }

    /**
     * The mode is set before setList so createItemView uses it for the labels.
     */
    fun setListWithLabelMode(mode: Int, list: ArrayList<BulkPramsItemBean>) {
        labelMode = mode
        setList(list)
    }

    // Lays the items out in rows of three
    fun layoutItems() {
        removeAllViews()
        if (items.size == 0) return

        val totalItems = items.size
        // Example: 7 items gives extraRows 1 and totalRows 3, so rows 0 and 1 hold 3 buttons and
        // the last holds 1. Six items give two full rows.
        val extraRows = totalItems % 3
        val totalRows = totalItems / 3 + (if (extraRows > 0) 1 else 0)
        var index = 0

        for (row in 0 until totalRows) {
            // The top margin is row times (item height plus spacing); row 2 sits at 2 x (30 + 8) =
            // 76dp.
            topOffset = itemHeightPx * row + spacingPx * row
            val columnCount = if (extraRows == 0) 3 else if (row != totalRows - 1) 3 else extraRows
            for (col in 0 until columnCount) {
                leftOffset = itemWidthPx * col + spacingPx * col
                val child = createItemView(items[index], index)
                addView(child)
                index++
            }
        }
    }

    fun createItemView(item: BulkPramsItemBean, index: Int): TextView {
        var layoutParams = LayoutParams(itemWidthPx, itemHeightPx)
        layoutParams.topMargin = topOffset
        layoutParams.leftMargin = leftOffset

        val textView = TextView(context)
        textView.layoutParams = layoutParams
        // Mode 1 shows label, mode 2 cname, and any other mode value.
        textView.text = when (labelMode) {
            1 -> item.label
            2 -> item.cname
            else -> item.value
        }
        val textColorRes = if (item.isSelect) R.color.resource_color_primary else R.color.bulk_filter_font_select
        textView.setTextColor(ColorUtils.getColor(textColorRes))
        textView.textSize = 14f
        val backgroundRes = if (item.isSelect) R.drawable.shape_bulk_filter_btn_check else R.drawable.shape_bulk_filter_btn_defulat
        textView.setBackgroundResource(backgroundRes)
        textView.gravity = Gravity.CENTER
        textView.setSingleLine()
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setOnClickListener(this)

        // Remembers a preselected bean so that tapping another item in single-select mode
        // deselects it.
        if (singleSelect && item.isSelect) {
            lastSelectedIndex = index
        }

        return textView
    }
}
