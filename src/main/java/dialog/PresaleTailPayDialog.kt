/*
 * Shows a centred payment prompt whose only exits are its close and pay buttons, because outside
 * touches and the back key are both ignored. The constructor inflates the layout, sends debounced
 * clicks from both buttons to onClick and styles the window. show() then sets the width. onClick
 * dismisses the dialog and calls PayListener.onConfirm only for the pay button.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.home.R

class PresaleTailPayDialog(context: Context, private val listener: PayListener) : AlertDialog(context), View.OnClickListener {

    private val rootView: View
    private val width: Int

    init {
        setCanceledOnTouchOutside(false)
        // Returning true for every back-key event, down and up alike, consumes it, so back never
        // cancels the dialog.
        setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent ->
            event.keyCode == KeyEvent.KEYCODE_BACK
        }
        val inflater = LayoutInflater.from(context)
        rootView = inflater.inflate(R.layout.dialog_presale_tail_pay, null, false)
        setView(rootView)
        val payButton = rootView.findViewById<View>(R.id.dialog_presale_tail_pay_btn)
        ClickUtils.applyGlobalDebouncing(arrayOf<View?>(payButton, rootView.findViewById(R.id.dialog_presale_tail_close)), this)
        // Kept in pixels and applied to the window only in show().
        width = ConvertUtils.dp2px(239f)
        val window = window!!
        val params = window.attributes
        params.windowAnimations = R.style.CommonFadeAnimation
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.dialog_presale_tail_pay_btn) {
            // Dismissed before the callback, so the listener runs with the dialog already closing.
            dismiss()
            listener.onConfirm()
        } else if (view.id == R.id.dialog_presale_tail_close) {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val layoutParams = window!!.attributes
        layoutParams.width = width
        window!!.attributes = layoutParams
    }

    interface PayListener {
        fun onConfirm()
    }

}
