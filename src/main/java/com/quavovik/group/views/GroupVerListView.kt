/*
 * Renders a vertical list of checkable rows under a title, supporting single or multiple choice,
 * an exclusive "不限" row and an "其他" row with a free text field. bindCard or bindItem copies the
 * beans, adds the title as child 0, then one inflated row per bean, and tells the listener the
 * preselected count. Clicks map the row back to its bean by child index minus one and pass through
 * deselectPrevious or handleUnlimited before updateItemView restyles the row. Text typed into the
 * "其他" field goes straight into that bean's otherValue, except while updatingText marks a
 * programmatic change.
 */
package com.quavovik.group.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.group.R
import com.quavovik.group.bean.GroupCardBean
import com.quavovik.group.bean.GroupItemBean

class GroupVerListView : LinearLayout, View.OnClickListener {
    /**
     * Invoked after a bind with rows and after each click, with the group id, the selected row
     * count and whether a "不限" row is tracked as selected.
     */
    interface VerSelectListener {
        fun onSelectionChanged(groupId: Int, columnSelectCount: Int, unlimitedSelected: Boolean)
    }

    private var itemHeight = ConvertUtils.dp2px(39.0f)
    private val items = ArrayList<GroupItemBean>()

    private var groupId = 0
    var selectCount = 0
    /**
     * Index of the row named "其他", set while binding rows when hasOther is true; updateItemView
     * uses it to decide which row owns the text field.
     */
    private var otherIndex = 0
    /**
     * True only around programmatic setText calls, so the TextWatcher does not copy those values
     * into the bean.
     */
    private var updatingText = false
    private var hasOther = false
    /**
     * Index of the selected "不限" row or -1.
     */
    private var unlimitedIndex: Int = -1
    private var selectedIndex : Int = -1
    private var single = false
    private var infinite: Boolean = false
    /**
     * In single mode, the row currently holding the selection, paired with selectedIndex.
     */
    private var selectedView: ConstraintLayout? = null

    private var listener: VerSelectListener? = null

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setItem_height(height: Int) {
        itemHeight = height
    }

    /**
     * Restyles a row after a click. Unlike bindItemView it adds no listener, and for the "其他" row
     * it resets the value to "0" when the row turns off.
     */
    private fun updateItemView(selected: Boolean, layout: ConstraintLayout, index: Int) {
        layout.findViewById<CheckBox>(R.id.group_ver_list_view_cb)!!.isChecked = selected
        layout.findViewById<TextView>(R.id.group_ver_list_view_tv)!!.let {
            it.text = items[index].name ?: ""
            it.setTextColor(Color.parseColor(if (selected) "#F65730" else "#111111"))
        }
        layout.setBackgroundResource(if (selected) R.drawable.shape_10dp_10_f65730 else R.drawable.shape_10dp_f5f5f5_bg)
        // Showing the field puts the cursor after any existing text; hiding it discards what was
        // typed.
        if (hasOther && otherIndex == index) {
            val other = layout.findViewById<EditText>(R.id.group_ver_list_view_et)!!
            if (selected) {
                other.visibility = View.VISIBLE
                other.setSelection(other.text.length)
            } else {
                // The guard keeps onTextChanged from overwriting otherValue with the same value
                // mid-reset.
                updatingText = true
                other.setText("0")
                items[otherIndex].otherValue = "0"
                updatingText = false
                other.visibility = View.GONE
            }
            layout.findViewById<View>(R.id.group_ver_list_view_bottom)!!.visibility = if (selected) View.VISIBLE else View.GONE
        }
        // Toggling a row either way clears every nested sub item's selection.
        val subItems = items[index].items
        if (subItems != null) {
            for (item in subItems) {
                item.select = false
            }
        }
    }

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
     * First-time binding of a row, used only from createItemView. For the "其他" row it defaults an
     * empty otherValue to "0", fills the field and hint, and attaches one TextWatcher per inflated
     * row.
     */
    private fun bindItemView(selected: Boolean, layout: ConstraintLayout, index: Int) {
        layout.findViewById<CheckBox>(R.id.group_ver_list_view_cb)!!.isChecked = selected
        layout.findViewById<TextView>(R.id.group_ver_list_view_tv)!!.let {
            it.text = items[index].name ?: "0"
            it.setTextColor(Color.parseColor(if (selected) "#F65730" else "#111111"))
        }
        layout.setBackgroundResource(if (selected) R.drawable.shape_10dp_10_f65730 else R.drawable.shape_10dp_f5f5f5_bg)
        // The "其他" row is found by name, and only when the card enables it.
        if (hasOther && "其他" == items[index].name) {
            otherIndex = index
            layout.findViewById<View>(R.id.group_ver_list_view_bottom)!!.visibility = if (selected) View.VISIBLE else View.GONE
            val other = layout.findViewById<EditText>(R.id.group_ver_list_view_et)!!
            other.visibility = if (selected) View.VISIBLE else View.GONE
            var subValue = 1
            updatingText = true
            if (items[index].otherValue.isNullOrEmpty()) {
                items[index].otherValue = "0"
            }
            other.setText(items[index].otherValue ?: "0")
            other.hint = items[index].otherDarkPrompt
            other.setSelection(items[index].otherValue?.length ?: subValue)
            updatingText = false
            // The watcher writes into items[otherIndex], not a captured index, so it follows the
            // field of the current "其他" row.
            other.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    //正在编辑中的字符串 s, 从位置 start 开始的 count 的字符即将被长度为after的字符串替换
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Skips changes made by setText in this class; only user edits reach the bean.
                    if (updatingText) {
                        return
                    }
                    //正在编辑中的字符串 s, 从位置start开始的count的字符刚替换了长度为before的旧字符

                    items[otherIndex].otherValue = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                    //正在编辑中的字符串 s 已经发生变化
                }
            })
        }
    }

    /**
     * Rows are plain list children with margins; preselected beans raise selectCount, and in
     * single mode the last preselected row becomes the tracked selection.
     */
    private fun createItemView(index: Int): ConstraintLayout {
        val view = LayoutInflater.from(context).inflate(R.layout.group_ver_list_item_layout, null) as ConstraintLayout
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = ConvertUtils.dp2px(8.0f)
        params.leftMargin = ConvertUtils.dp2px(22.0f)
        params.rightMargin = ConvertUtils.dp2px(22.0f)
        view.layoutParams = params
        view.setOnClickListener(this@GroupVerListView)

        if (items[index].select) {
            if (single) {
                selectedView = view
                selectedIndex = index
            }
            selectCount++
        }
        bindItemView(items[index].select, view, index)
        return view
    }

    /**
     * Child 0 of the list; "单选" marks single choice and "可多选" multiple choice.
     */
    private fun addTitle(important: Boolean, single: Boolean, title: String?) {
        val tView = LayoutInflater.from(context).inflate(R.layout.group_ver_list_title_layout, null)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.leftMargin = ConvertUtils.dp2px(22.0f)
        params.rightMargin = ConvertUtils.dp2px(22.0f)
        params.bottomMargin = ConvertUtils.dp2px(8.0f)
        tView.layoutParams = params
        tView.findViewById<TextView>(R.id.group_ver_list_title_star)!!.visibility = if (important) View.VISIBLE else View.GONE
        tView.findViewById<TextView>(R.id.group_ver_list_title_type)!!.text = if (single) "单选" else "可多选"
        tView.findViewById<TextView>(R.id.group_ver_list_title_tv)!!.text = title
        addView(tView)
    }

    /**
     * Clicking "不限" deselects every selected row, itself included, and records its index only if
     * it is turning on. Clicking another row clears a selected "不限" row.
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
        val deselectView = getChildAt(groupIndex + 1) as ConstraintLayout
        updateItemView(false, deselectView, groupIndex)
    }

    /**
     * Skips the same row so that clicking the selected row simply toggles it off in onClick.
     */
    private fun deselectPrevious(layout: ConstraintLayout) {
        if (selectedView != null && selectedView != layout) {
            items[selectedIndex].select = false
            updateItemView(false, selectedView!!, selectedIndex)
        }
    }

    /**
     * Resets selection tracking and copies the beans, which remain the caller's objects so select
     * and otherValue changes are visible to it. With no items only the title is shown and the
     * listener is not called.
     */
    fun bindCard(groupId: Int, cardBean: GroupCardBean, listener: VerSelectListener) {
        this.listener = listener
        this.groupId = groupId
        this.hasOther = cardBean.other
        this.single = cardBean.single
        this.infinite = cardBean.infinite

        items.clear()
        selectCount = 0
        selectedView = null
        selectedIndex = -1
        if (!cardBean.items.isNullOrEmpty()) {
            items.addAll(cardBean.items!!)
        }
        removeAllViews()
        addTitle(cardBean.important, cardBean.single, cardBean.title)
        if (items.isEmpty()) {
            return
        }

        val size = items.size
        for (i in 0 until size) {
            addView(createItemView(i))
        }

        listener.onSelectionChanged(groupId, selectCount, false)
    }

    /**
     * Same rebuild as bindCard driven by a nested item bean; it resets selectCount but not
     * selectedView, selectedIndex or unlimitedIndex.
     */
    fun bindItem(
        groupId: Int, cardBean: GroupItemBean, listener: VerSelectListener
    ) {
        this.listener = listener
        this.groupId = groupId
        this.hasOther = cardBean.other
        this.single = cardBean.single
        this.infinite = cardBean.infinite
        selectCount = 0

        items.clear()
        if (!cardBean.items.isNullOrEmpty()) {
            items.addAll(cardBean.items!!)
        }
        removeAllViews()
        addTitle(cardBean.important, cardBean.single, cardBean.title)
        if (items.isEmpty()) {
            return
        }

        val size = items.size
        for (i in 0 until size) {
            addView(createItemView(i))
        }

        listener.onSelectionChanged(groupId, selectCount, false)
    }

    /**
     * Index 0 is the title. newSelected is computed before any deselect so the clicked row always
     * flips relative to its state at click time.
     */
    override fun onClick(v: View) {
        val index = indexOfChild(v)
        if (index == 0) {
            return
        }

        val groupIndex = index - 1
        val isSelected = items[groupIndex].select
        val newSelected = !isSelected

        // Only inflated rows react; other child types are ignored.
        if (v is ConstraintLayout) {
            if (single) {
                deselectPrevious(v)
                updateItemView(newSelected, v, groupIndex)
                items[groupIndex].select = newSelected
                selectedIndex = groupIndex
                selectedView = v
                // In single mode "不限" is tracked only when it is the row just turned on; any other
                // click clears the tracking.
                if (infinite) {
                    unlimitedIndex = if (newSelected && "不限" == items[groupIndex].name) groupIndex else -1
                }
            } else {
                if (infinite) {
                    handleUnlimited(groupIndex)
                }
                updateItemView(newSelected, v, groupIndex)
                items[groupIndex].select = newSelected
            }
            // Recounting from the beans covers rows cleared by handleUnlimited or
            // deselectPrevious.
            recountSelected()
            listener?.onSelectionChanged(groupId, selectCount, unlimitedIndex > -1)
        }
    }
}
