/*
 * Builds a centred confirmation dialog from a data-bound layout with a notes text and cancel, OK
 * and close views. Cancel and OK report to the listener and then dismiss, while close only
 * dismisses. The window gets a transparent background, a fade animation and a 278dp width, and
 * outside taps do not close it.
 */
package ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.group.binding.GroupDialogDesignBinding
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.group.R

class GroupDialog(context: Context, val listener: Listener) : AlertDialog(context) {

    interface Listener {

        fun onConfirm()

        fun onCancel()
    }

    private var binding: GroupDialogDesignBinding? = null
    private val dialogWidth: Int

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.group_dialog_design,
            null,
            false
        )
        binding?.root?.let { setView(it) }
        bindClickListeners()

        dialogWidth = ConvertUtils.dp2px(278f)
        val window = getWindow()!!

        val layoutParams = window.attributes
        layoutParams.windowAnimations = R.style.CommonFadeAnimation
        window.attributes = layoutParams

        //设置window背景为透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //居中显示
        window.setGravity(Gravity.CENTER)
        // Cancelling with the back key is still allowed by default, and it calls neither listener
        // method.
        setCanceledOnTouchOutside(false)
    }

    private fun onCancelClick(view: View) {
        listener.onCancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener.onConfirm()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindClickListeners() {
        binding?.cancelButton?.setOnClickListener { view: View ->
            this.onCancelClick(
                view
            )
        }
        binding?.okButton?.setOnClickListener { view: View ->
            this.onConfirmClick(
                view
            )
        }
        binding?.closeCl?.setOnClickListener { view: View ->
            this.onCloseClick(
                view
            )
        }
    }

    /**
     * The binding exists from init, so notes can be set before or after show.
     */
    fun setNotes(notes: String) {
        binding?.contentTv?.text = notes
    }


    override fun show() {
        // The width is written after super.show() so it is applied on top of the window setup that
        // showing performs.
        super.show()
        val layoutParams = getWindow()!!.attributes
        layoutParams.width = dialogWidth
        getWindow()!!.attributes = layoutParams
    }
}
