/*
 * Renders a titled grid of selectable text buttons, three per row, inside a RelativeLayout and
 * reports selection changes to a listener. bindCard or bindItem copies the item beans, rebuilds
 * the title and asks layoutItems to place buttons with absolute margins. layoutItems runs only
 * once a width is known, so whichever of bind and the first useful onMeasure comes second actually
 * builds the buttons. Clicks map a child back to its bean by child index minus one, because the
 * title is always child 0, then update styles, the beans' select flags and the count. Single mode
 * keeps one selection; multi mode with infinite set treats the item named "不限" as exclusive.
 */
package com.quavovik.group.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.quavovik.group.R
import com.quavovik.group.bean.GroupCardBean
import com.quavovik.group.bean.GroupItemBean

class GroupGridListView : RelativeLayout, View.OnClickListener {
    /**
     * Called after a bind lays out buttons and after every click. The third argument is true only
     * while an exclusive "不限" item is tracked as selected.
     */
    interface GridSelectListener {
        fun onSelectionChanged(groupId: Int, columnSelectCount: Int, unlimitedSelected: Boolean)
    }

    /**
     * All sizes are in pixels and live on the companion, so every instance shares them; onMeasure
     * overwrites itemWidth for all grids.
     */
    companion object {
        // 8dp 间隙
        const val DEFAULT_GAP_COUNT = 8
        var gap = ConvertUtils.dp2px(DEFAULT_GAP_COUNT.toFloat())
        // 边距
        var sideMargin = ConvertUtils.dp2px(22.0f)
        var titleOffset = ConvertUtils.dp2px(33.0f)

        var itemWidth = ConvertUtils.dp2px(100.0f)
        var itemHeight = ConvertUtils.dp2px(33.0f)
    }

    // 当前View的宽度
    private var measuredWidth: Int = 0

    private var groupId = 0

    /**
     * Number of beans with select set. createItemView adds to it for preselected items; clicks
     * recompute it from the beans.
     */
    var selectCount = 0

    /**
     * Set from the bound bean: infinite enables the "不限" exclusivity in multi mode, single limits
     * the grid to one selection.
     */
    private var infinite = false
    private var single = false
    private var selectedView: TextView? = null

    /**
     * Scratch positions written by layoutItems just before each createItemView call, which reads
     * them as margins.
     */
    private var rowTop = 0
    private var columnLeft = 0

    private var listener: GridSelectListener? = null

    private val columnCount = 3
    private val items = ArrayList<GroupItemBean>()
    /**
     * Index of the selected "不限" item, or -1 when none is selected.
     */
    private var unlimitedIndex: Int = -1
    private var selectedIndex : Int = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun applyItemStyle(selected: Boolean, view: TextView) {
        view.setTextColor(ColorUtils.getColor(if (selected) R.color.resource_color_primary else R.color.group_font_select))
        view.setBackgroundResource(if (selected) R.drawable.shape_group_btn_check else R.drawable.shape_group_btn_defulat)
    }

    /**
     * Counts by scanning every bean, so the result is correct after any mix of programmatic
     * deselects and toggles.
     */
    private fun recountSelected() {
        var total = 0
        for (item in items) {
            if (item.select) {
                total++
            }
        }
        selectCount = total
    }

    /**
     * Returns early with no width or no items; no buttons exist until both are present, and the
     * listener is not called in that case.
     */
    private fun layoutItems() {
        if (measuredWidth == 0 || items.isEmpty()) {
            return
        }
        val itemSize = items.size
        val rowHCount = columnCount
        // Ceiling division; for example 7 items give 7 / 3 = 2 plus 1 = 3 rows, the last holding 7
        // % 3 = 1 button.
        val rowCount = itemSize / rowHCount + if (itemSize % rowHCount > 0) 1 else 0
        var countInRow: Int
        for (rowIndex in 0 until rowCount) {
            // Row y offset is the row index times item height plus gap, before titleOffset is
            // added in createItemView.
            rowTop = itemHeight * rowIndex + gap * rowIndex
            // 当前行的item数量
            countInRow = if (itemSize % rowHCount == 0) {
                rowHCount
            } else {
                if (rowIndex == rowCount - 1) itemSize % rowHCount else rowHCount
            }
            val yIndex = rowIndex * rowHCount

            for (columnIndex in 0 until countInRow) {
                columnLeft = itemWidth * columnIndex + gap * columnIndex
                val index = yIndex + columnIndex
                // Buttons are added in bean order after the title, so child i + 1 always
                // corresponds to items[i].
                addView(createItemView(items[index], index))
            }
        }

        // Reports the count accumulated from preselected beans; the unlimited flag is always false
        // at bind time.
        listener?.onSelectionChanged(groupId, selectCount, false)
    }

    /**
     * Positions the button through top and left margins, so the RelativeLayout stacks nothing
     * itself. Preselected beans bump selectCount, and in single mode the last preselected one
     * becomes the tracked selection.
     */
    private fun createItemView(bean: GroupItemBean, index: Int): TextView {
        val params = LayoutParams(itemWidth, itemHeight)
        params.topMargin = rowTop + titleOffset
        params.leftMargin = columnLeft + sideMargin
        val view = TextView(context).apply {
            layoutParams = params
            text = bean.name

            if (bean.select) {
                if (single) {
                    selectedIndex = index
                    selectedView = this
                }
                selectCount++
                setTextColor(ColorUtils.getColor(R.color.resource_color_primary))
                setBackgroundResource(R.drawable.shape_group_btn_check)
            } else {
                setTextColor(ColorUtils.getColor(R.color.group_font_select))
                setBackgroundResource(R.drawable.shape_group_btn_defulat)
            }

            textSize = 14f
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END

            setOnClickListener(this@GroupGridListView)
        }
        return view
    }

    /**
     * The type label shows "单选" when single and "可多选" otherwise; the star appears only for
     * important cards.
     */
    private fun addTitle(important: Boolean, single: Boolean, title: String?) {
        val tView = LayoutInflater.from(context).inflate(R.layout.group_ver_list_title_layout, null)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = ConvertUtils.dp2px(22.0f)
        params.rightMargin = ConvertUtils.dp2px(22.0f)
        tView.layoutParams = params
        tView.findViewById<TextView>(R.id.group_ver_list_title_star)?.visibility = if (important) View.VISIBLE else View.GONE
        tView.findViewById<TextView>(R.id.group_ver_list_title_type)?.text = if (single) "单选" else "可多选"
        tView.findViewById<TextView>(R.id.group_ver_list_title_tv)?.text = title
        addView(tView)
    }

    /**
     * UNSPECIFIED yields 0, which leaves measuredWidth unset so layout waits for a later pass with
     * a real width.
     */
    private fun resolveMeasureSize(widthMeasureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        return when (specMode) {
            MeasureSpec.AT_MOST -> maxOf(0, specSize)
            MeasureSpec.EXACTLY -> specSize
            else -> 0
        }
    }

    /**
     * Clicking "不限" deselects every selected item, itself included; unlimitedIndex becomes its
     * index only when it was unselected and is about to turn on. Clicking any other item clears a
     * selected "不限" first.
     */
    private fun handleUnlimited(groupIndex: Int) {
        if ("不限" == items[groupIndex].name) {
            unlimitedIndex = if (items[groupIndex].select) -1 else groupIndex
            val size = items.size
            for (i in 0 until size) {
                if (items[i].select) {
                    deselectItem(i)
                }
            }
        } else {
            if (unlimitedIndex > -1) {
                if (items[unlimitedIndex].select) {
                    deselectItem(unlimitedIndex)
                    unlimitedIndex = -1
                }
            }
        }
    }

    /**
     * The + 1 skips the title child.
     */
    private fun deselectItem(groupIndex: Int) {
        items[groupIndex].select = false
        val deselectView = getChildAt(groupIndex + 1) as TextView
        applyItemStyle(false, deselectView)
    }

    /**
     * Resets all selection state before copying beans. The list holds the same bean objects, so
     * later clicks write select flags back into the caller's beans.
     */
    fun bindCard(groupId: Int, cardBean: GroupCardBean, listener: GridSelectListener) {
        this.listener = listener
        this.groupId = groupId
        selectCount = 0
        unlimitedIndex = -1
        selectedIndex = -1
        selectedView = null
        this.infinite = cardBean.infinite
        this.single = cardBean.single

        items.clear()
        if (!cardBean.items.isNullOrEmpty()) {
            items.addAll(cardBean.items!!)
        }

        removeAllViews()
        addTitle(cardBean.important, cardBean.single, cardBean.title)

        layoutItems()
    }

    /**
     * Same reset and rebuild as bindCard, but driven by a nested item bean instead of a card.
     */
    fun bindItem(
        groupId: Int, cardBean: GroupItemBean, listener: GridSelectListener
    ) {
        this.listener = listener
        this.groupId = groupId
        selectCount = 0
        unlimitedIndex = -1
        selectedIndex = -1
        selectedView = null

        this.infinite = cardBean.infinite
        this.single = cardBean.single

        items.clear()
        if (!cardBean.items.isNullOrEmpty()) {
            items.addAll(cardBean.items!!)
        }

        removeAllViews()
        addTitle(cardBean.important, cardBean.single, cardBean.title)

        layoutItems()
    }

    /**
     * Child 0 is the title and is ignored. newSelected is taken before any deselect so toggling
     * the already selected item in single mode turns it off.
     */
    override fun onClick(v: View) {
        val index = indexOfChild(v)
        if (index == 0) {
            return
        }

        val itemView = v as TextView
        val groupIndex = index - 1
        val isSelected = items[groupIndex].select
        val newSelected = !isSelected

        // Clears the previous selection first; if it is this same button, the following apply
        // leaves it off.
        if (single) {
            if (selectedView != null) {
                items[selectedIndex].select = false
                selectedView?.let {
                    applyItemStyle(false, it)
                }
            }
            applyItemStyle(newSelected, itemView)
            items[groupIndex].select = newSelected
            selectedIndex = groupIndex
            selectedView = itemView
        } else {
            if (infinite) {
                handleUnlimited(groupIndex)
            }
            applyItemStyle(newSelected, itemView)
            items[groupIndex].select = newSelected
        }

        // Recount from the beans rather than adjusting by one, since handleUnlimited may have
        // cleared several items.
        recountSelected()
        listener?.onSelectionChanged(groupId, selectCount, unlimitedIndex > -1)
    }

    /**
     * Width is captured only once. For a 1080 px width with 66 px side margin and 24 px gap,
     * itemWidth becomes (1080 - 90 * 2) / 3 = 300, leaving equal 66 px margins on both sides.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 测量宽度
        if (measuredWidth == 0) {
            val width = resolveMeasureSize(widthMeasureSpec)
            if (width > 0) {
                LogUtils.i("-----------------------> onMeasure width = $width")

                measuredWidth = width
                itemWidth = (width - (sideMargin + gap) * 2) / 3
                layoutItems()
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
