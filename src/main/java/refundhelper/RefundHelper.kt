package refundhelper

import android.app.Activity
import android.app.Dialog
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.wallet.databinding.PayPasswordBinding
import com.quavovik.wallet.R

/**
 * Pay-password dialog of a balance refund: shows the amount, takes the password and hands it to the
 * callback ((password, null) or ("", error message) when nothing was entered).
 */
class RefundHelper(activity: Activity) : Dialog(activity) {

    private val binding: PayPasswordBinding =
        PayPasswordBinding(null, LayoutInflater.from(activity).inflate(R.layout.wallet_dialog_pay_password, null))
    private var callback: ((String, String?) -> Unit)? = null
    private var passwordShown = false

    init {
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.titleText.setText(R.string.wallet_refund_password_title)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.hideIcon.setOnClickListener {
            passwordShown = !passwordShown
            binding.passwordEdit.transformationMethod =
                if (passwordShown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            binding.hideIcon.setImageResource(if (passwordShown) R.mipmap.pwd_show_icon else R.mipmap.pwd_hide_icon)
            binding.passwordEdit.setSelection(binding.passwordEdit.length())
        }
        binding.payButton.setOnClickListener {
            val psw = binding.passwordEdit.text.toString().trim()
            if (psw.isEmpty()) {
                callback?.invoke("", context.getString(R.string.wallet_refund_password_empty))
            } else {
                binding.payButton.isEnabled = false
                callback?.invoke(psw, null)
            }
        }
    }

    /** Sets the amount shown and the callback that receives the password. */
    fun verifyPassword(amount: String, callback: (String, String?) -> Unit) {
        binding.moneyText.text = amount
        this.callback = callback
        reset()
    }

    fun setup(amount: String, callback: (String, String?) -> Unit) = verifyPassword(amount, callback)

    /** Lifts the dialog above the soft keyboard. */
    fun setProgress(keyboardHeight: Int) {
        window?.let { it.attributes = it.attributes.apply { y = keyboardHeight } }
    }

    fun setKeyboardHeight(keyboardHeight: Int) = setProgress(keyboardHeight)

    /** Clears the password and enables the button again (after a failed refund). */
    fun reset() {
        binding.passwordEdit.setText("")
        binding.payButton.isEnabled = true
    }

    fun dismissLoading() = reset()
}
