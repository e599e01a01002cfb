/*
 * Shows a centered, fixed-width dialog with the new account name and the default login and payment
 * passwords. The user can leave it only by tapping its OK button, which dismisses the dialog and
 * then runs the listener. setAccountInfo fills the three lines and can be called before or after
 * showing.
 */
package app.register

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.login.databinding.AbstractDialogRegisterSuccessBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.login.R

class RegisterSuccessDialog(context: Context,
                            private val listener: () -> Unit
                              ): AlertDialog(context), View.OnClickListener {
    private val binding: AbstractDialogRegisterSuccessBinding
    private var dialogWidth: Int = 0

    private fun isBackKey(
        di: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Consuming every back-key event keeps the back button from cancelling the dialog.
        return event.keyCode == KeyEvent.KEYCODE_BACK
    }

    init {
        setCanceledOnTouchOutside(false)
        setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
            isBackKey(di, keyCode, event)
        })
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_register_success,
            null,
            false
        )
        setView(binding.root)
        ClickUtils.applySingleDebouncing(binding.okButton, this)
        // 297 dp converted to pixels for the current screen, e.g. 891 px at density 3.0; the
        // window is set to exactly this width.
        dialogWidth = ConvertUtils.dp2px(297.0f)
        val window = getWindow()
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = dialogWidth
            attributes.windowAnimations = R.style.CommonFadeAnimation
            window.attributes = attributes
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
        }
    }


    fun setAccountInfo(account: String, loginPwd: String, payPwd: String) {
        // Each value is appended after a fixed label as given, so an empty value shows only the
        // label.
        binding.accountText.text = "用户名："+account
        binding.loginPwdText.text = "默认登陆密码为："+loginPwd
        binding.payPwdText.text = "默认支付密码为："+payPwd
    }

    override fun onClick(v: View) {
        dismiss()
        listener.invoke()
    }

}
