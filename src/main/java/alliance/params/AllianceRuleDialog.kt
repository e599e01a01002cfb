/*
 * Shows a bottom-anchored, full-width dialog with an orders bean's name, description and
 * start-to-end time range. Its close and confirm buttons both just dismiss it.
 */
package alliance.params

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quavovik.alliance.R
import com.quavovik.alliance.bean.AllianceOrdersBean
import alliance.binding.AllianceDialogRuleBindingBase

class AllianceRuleDialog(context: Context, private val ordersBean: AllianceOrdersBean) : AlertDialog(context) {

    /**
     * Stays null only if inflation returns nothing, in which case every binding call below does
     * nothing.
     */
    private var binding: AllianceDialogRuleBindingBase? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.alliance_dialog_rule,
            null,
            false
        )
        binding?.let { setView(it.root) }
        bindData()
        
        // Styles the window: zero decor padding, full width, push-bottom animation, transparent
        // background and bottom gravity.
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.windowAnimations = R.style.pop_anim_push_bottom
            window.attributes = layoutParams
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    fun bindData() {
        binding?.closeImage?.setOnClickListener { onCloseClick(it) }
        binding?.okButton?.setOnClickListener { onConfirmClick(it) }
        // Start and end times are joined into one line with the range separator "至" between them.
        binding?.timeView?.text = ordersBean.start_time + "至" + ordersBean.end_time
        binding?.ordersDescView?.text = ordersBean.goods_list_explain
        binding?.ordersNameView?.text = ordersBean.name
    }

    /**
     * Can be called after construction to fill the notes line; it has no effect without a binding.
     */
    fun setNoticeText(notice: String?) {
        binding?.notesView?.text = notice
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }
}
