/*
 * Shows a centred tip dialog from a plain layout with cancel and OK views that dismiss the dialog
 * and then report to the callback. Its width comes from the dialog_app_tip_width dimension and is
 * applied in show, after the base show. The window is transparent, fades in and out, and ignores
 * outside taps.
 */
package ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.quavovik.group.R

class RecommendTipDialog(context: Context, val callBack: Callback) : AlertDialog(context) {

    var tipView: View? = null
    /**
     * This is public, so a caller can change it before show to replace the dimension's value.
     */
    var dialogWidth = 0

    interface Callback {

        fun onConfirm()

        fun onCancel()
    }

    init {
        tipView =
            LayoutInflater.from(context).inflate(R.layout.group_dailog_recommend_tip, null, false)
        setView(tipView)
        // If either view is missing from the layout, that button gets no listener.
        tipView?.findViewById<View>(R.id.dialog_group_tip_cancel)?.setOnClickListener {
            onCancelClick(it)
        }
        tipView?.findViewById<View>(R.id.dialog_group_tip_ok)?.setOnClickListener {
            onOkClick(it)
        }
        dialogWidth = context.resources.getDimensionPixelSize(R.dimen.dialog_app_tip_width)

        val window = getWindow()!!

        val layoutParams = window.attributes
        layoutParams.windowAnimations = R.style.CommonFadeAnimation
        window.attributes = layoutParams

        //设置window背景为透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //居中显示
        window.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        callBack.onCancel()
    }

    private fun onOkClick(view: View) {
        dismiss()
        callBack.onConfirm()
    }

    override fun show() {
        super.show()
        val layoutParams = getWindow()!!.attributes
        layoutParams.width = dialogWidth
        getWindow()!!.attributes = layoutParams
    }
}
