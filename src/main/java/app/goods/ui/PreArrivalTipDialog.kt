/*
 * A centered tip dialog with a content text, a checkbox and confirm and cancel buttons. A change
 * listener mirrors the checkbox into agreed. Confirming dismisses the dialog and, if the box was
 * ticked, writes false to the user session's pre-arrival tip setting before calling the listener.
 * show unticks the box every time and then applies the width read from resources.
 */
package app.goods.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.session.UserSession
import com.quavovik.goods.R

class PreArrivalTipDialog(context: Context, private val listener: PreArrivalListener?) :
    AlertDialog(context) {
    private var dialogView: View? = null
    private var dialogWidth = 0
    /**
     * Kept equal to the checkbox state by onCheckChanged; only a ticked box at confirm time
     * changes the session setting.
     */
    private var agreed = false

    init {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pre_arrival_tip, null, false)
        setView(dialogView)
        bindListeners()
        val window = window
        val lp = window!!.attributes
        val resources = context.resources
        dialogWidth = resources.getDimensionPixelSize(R.dimen.dialog_app_tip_width)
        lp.windowAnimations = R.style.CommonFadeAnimation
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
    }

    interface PreArrivalListener {
        fun onConfirm()
        fun onCancel()
    }

    private fun onCheckChanged(dialog: PreArrivalTipDialog, buttonView: CompoundButton, isChecked: Boolean) {
        dialog.agreed = isChecked
    }

    private fun onCancelClick(dialog: PreArrivalTipDialog, view: View) {
        // With a null listener the cancel button does nothing, not even dismiss.
        if (dialog.listener != null) {
            dialog.dismiss()
            dialog.listener.onCancel()
        }
    }

    private fun onOkClick(dialog: PreArrivalTipDialog, v: View) {
        if (dialog.listener != null) {
            dialog.dismiss()
            // An unticked confirm leaves the session setting as it was and only calls onConfirm.
            if (dialog.agreed) {
                UserSession.getInstance().setPreArrivalTip(false)
            }
            dialog.listener.onConfirm()
        }
    }

    private fun bindListeners() {
        dialogView
            ?.findViewById<CheckBox?>(R.id.dialog_pre_arrival_tip_checkbox)?.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckChanged(
                    this,
                    buttonView,
                    isChecked
                )
            }
        dialogView?.findViewById<View>(R.id.dialog_pre_arrival_tip_cancel)?.setOnClickListener { v: View ->
            onCancelClick(this, v)
        }
        dialogView?.findViewById<View>(R.id.dialog_pre_arrival_tip_ok)?.setOnClickListener { v: View ->
            onOkClick(this, v)
        }
    }

    fun setContent(content: String?) {
        // Null or empty content keeps the layout's default text.
        if (!TextUtils.isEmpty(content)) {
            (dialogView!!.findViewById<View>(R.id.dialog_pre_arrival_tip_content) as TextView).text = content
        }
    }

    override fun show() {
        super.show()
        (dialogView!!.findViewById<View>(R.id.dialog_pre_arrival_tip_checkbox) as CheckBox).isChecked = false
        val window = window
        val lp = window!!.attributes
        // The width is applied after super.show(), like the fade animation and transparent
        // background set up in init.
        lp.width = dialogWidth
        window.attributes = lp
    }
}
