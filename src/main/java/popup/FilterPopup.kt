/*
 * Shows the children of one filter option as tappable text rows in a popup. bindItem rebuilds the
 * rows and keeps the bean, which the OK listener set up in init reads later. Taps flip isSelect on
 * the child beans themselves.
 */
package popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.home.R
import com.quavovik.home.bean.SearchRightPopItemBean
import razerdp.basepopup.BasePopupWindow

/**
 * The search filter panel's popup for an option that has children (a series, a size range): the children as
 * rows to tick. OK hands on whether every child is now ticked, and the ticked ones.
 */
class FilterPopup(context: Context, private val callback: Callback) : BasePopupWindow(context) {

    interface Callback {
        fun onValueSelected(value: String)
        fun onConfirm(changed: Boolean, list: ArrayList<*>)
    }

    private var item: SearchRightPopItemBean? = null

    init {
        setContentView(R.layout.pop_search_filter_child)
        setPopupGravity(80)
        findViewById<View>(R.id.pop_search_filter_child_ok).setOnClickListener {
            // With no bound item or no children, OK reports false and an empty list.
            val children = item?.child.orEmpty()
            val picked = ArrayList(children.filter { it.isSelect })
            // The flag is true only when there are children and every one of them is ticked.
            callback.onConfirm(children.isNotEmpty() && picked.size == children.size, picked)
            dismiss()
        }
    }

    fun bindItem(bean: SearchRightPopItemBean, title: String) {
        item = bean
        findViewById<TextView>(R.id.pop_search_filter_child_title).text = title
        val rows = findViewById<LinearLayout>(R.id.pop_search_filter_child_list)
        // Rebinding clears the old rows first, so they do not stack up.
        rows.removeAllViews()
        for (child in bean.child.orEmpty()) {
            val row = TextView(context)
            row.text = child.name
            row.setPadding(0, ConvertUtils.dp2px(8f), 0, ConvertUtils.dp2px(8f))
            row.setTextColor(ColorUtils.getColor(if (child.isSelect) R.color.resource_color_ff4714 else R.color.resource_black))
            row.setOnClickListener {
                // Flips the bean itself, so the tick stays on the bean even if OK is never
                // pressed.
                child.isSelect = !child.isSelect
                row.setTextColor(ColorUtils.getColor(if (child.isSelect) R.color.resource_color_ff4714 else R.color.resource_black))
                // Reported only when a row is ticked, not unticked; a null name is passed on as an
                // empty string.
                if (child.isSelect) callback.onValueSelected(child.name ?: "")
            }
            rows.addView(row)
        }
    }
}
