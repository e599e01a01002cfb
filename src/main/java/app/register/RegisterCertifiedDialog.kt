/*
 * Presents a bottom-anchored, full-width registration-complete dialog that the user can leave only
 * through its two buttons. Each button dismisses the dialog and then runs either the gotoHome or
 * the gotoCertified callback. setInitialPassword writes the initial password into the tip as
 * colored HTML.
 */
package app.register

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.login.databinding.AbstractDialogRegisterCBinding
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.login.R

class RegisterCertifiedDialog(context: Context,
                              private val gotoHome: () -> Unit,
                              private val gotoCertified: () -> Unit
                              ): AlertDialog(context), android.view.View.OnClickListener {
    private val binding: AbstractDialogRegisterCBinding

    private fun isBackKey(
        di: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Returns true for every back-key event, both press and release, so the dialog consumes it
        // and is not cancelled; other keys pass through.
        return event.keyCode == KeyEvent.KEYCODE_BACK
    }

    init {
        // Together with the back-key listener, this blocks outside taps and leaves the buttons as
        // the only way out.
        setCanceledOnTouchOutside(false)
        setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
            isBackKey(di, keyCode, event)
        })
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_register_c_success,
            null,
            false
        )
        setView(binding.root)
        // Both buttons share onClick, debounced so that one tap fires once.
        ClickUtils.applySingleDebouncing(arrayOf(binding.goCert,binding.goHome), this)
        val window = getWindow()
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.windowAnimations = R.style.CommonFadeAnimation
            window.attributes = attributes
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    fun setInitialPassword(initailPwd: String) {
        // An empty password is displayed as "123456". Any other value is HTML-escaped before going
        // into the markup, e.g. "a<b" becomes "a&lt;b" and shows literally.
        val pwd = if (TextUtils.isEmpty(initailPwd)) "123456" else TextUtils.htmlEncode(initailPwd)

        val content = "<font color = '#111111'>您已完成注册，</font><font color = '#FF4714'>初始密码：$pwd</font>"
        // FROM_HTML_MODE_LEGACY renders both font spans with their colors in a single TextView.
        binding.tip.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun onClick(v: View) {
        // The dialog is dismissed before either callback runs, whichever button was tapped.
        dismiss()
        when (v.id) {
            R.id.dialog_register_c_go_home -> gotoHome.invoke()
            R.id.dialog_register_c_go_cert -> gotoCertified.invoke()
        }
    }

}
