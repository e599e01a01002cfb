/*
 * Bottom-anchored single-choice dialog that lists options and reports the confirmed option's
 * label, value and position through onSelected. selectedIndex is the one position marked as
 * selected. Each change clears the old item's isSelect, sets the new one and refreshes both rows
 * with a payload. showWithList installs a new list, while showWithSelection only moves the mark
 * within the current list.
 */
package app.order.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.order.R
import com.quavovik.order.bean.OrderSearchSelectBean
import app.order.databinding.OrderDialogSelectBindingBase
import ak.ErrorHandlerFunction
import app.order4.OrderSearchSelectAdapter
import ui.adapter.BaseBindingAdapter

class OrderSearchSelectDialog(context: Context, private val onSelected: ErrorHandlerFunction) :
    AlertDialog(context), View.OnClickListener {
    private var context: Context? = context
    private var binding: OrderDialogSelectBindingBase
    private var selectedIndex = 0
    private lateinit var selectAdapter: OrderSearchSelectAdapter

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.order_dialog_search_select,
            null,
            false
        )
        setView(binding.root)
        setupViews()
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            // -1 is MATCH_PARENT, so the dialog spans the full screen width; the transparent
            // background and zero decor padding let the layout reach the edges.
            lp.width = -1
            lp.windowAnimations = R.style.pop_anim_push_bottom
            it.attributes = lp
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
    }

    private fun onItemClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Tapping the row that is already selected changes nothing.
        if (position == selectedIndex) return
        setItemSelected(selectedIndex, false)
        setItemSelected(position, true)
        selectedIndex = position
    }

    fun setItemSelected(index: Int, selected: Boolean) {
        // Indexes past the end of the current list are ignored, so calling showWithSelection
        // before any list is set only updates selectedIndex.
        if (index >= selectAdapter.data.size) return
        val item = selectAdapter.data[index] as OrderSearchSelectBean
        item.isSelect = selected
        selectAdapter.notifyItemChanged(index, 1)
    }

    private fun setupViews() {
        ClickUtils.applySingleDebouncing(
            arrayOf<TextView>(binding.cancelBtn, binding.okBtn),
            this
        )
        selectAdapter = OrderSearchSelectAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        binding.selectRlv.adapter = selectAdapter
    }

    fun clearContext() {
        context = null
    }

    fun showWithSelection(index: Int) {
        show()
        if (index == selectedIndex) return
        setItemSelected(selectedIndex, false)
        setItemSelected(index, true)
        selectedIndex = index
    }

    fun showWithList(list: ArrayList<OrderSearchSelectBean>, index: Int) {
        show()
        list.forEach {
            it.isSelect = false
        }
        // index must be a valid position in list, because list[index] is read directly; the flags
        // are reset on the list itself before the adapter receives it.
        selectedIndex = index
        list[index].isSelect = true
        selectAdapter.setList(list)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.order_dialog_select_cancel_btn -> dismiss()
            R.id.order_dialog_select_ok_btn -> {
                dismiss()
                // A null label or value is passed on as an empty string.
                val value = (selectAdapter.data[selectedIndex] as OrderSearchSelectBean).value ?: ""
                val label = (selectAdapter.data[selectedIndex] as OrderSearchSelectBean).label ?: ""
                onSelected.invoke(label, value, selectedIndex)
            }
        }
    }
}
