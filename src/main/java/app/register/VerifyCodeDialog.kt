package app.register

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.widget.verifycode.VerifyCodeView
import com.quavovik.login.R

/**
 * Image-code dialog shown before an SMS code is sent: the code the server issued is drawn by
 * VerifyCodeView; once the user has typed as many characters as it shows, the input is submitted.
 * Tapping the code or the refresh text asks for a new one.
 */
class VerifyCodeDialog(context: Context, private val listener: VerifyCodeDialogListener) : AlertDialog(context), View.OnClickListener {

    interface VerifyCodeDialogListener {
        fun onSubmit(code: String)
        fun onRefresh()
    }

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_verify_code, null, false)
    private val codeView: VerifyCodeView = contentView.findViewById(R.id.dialog_verify_code_view)!!
    private val inputView: EditText = contentView.findViewById(R.id.dialog_verify_code_et)!!

    init {
        setCanceledOnTouchOutside(false)
        setView(contentView)
        ClickUtils.applySingleDebouncing(arrayOf(codeView, contentView.findViewById(R.id.dialog_verify_code_refresh)!!,
            contentView.findViewById<View>(R.id.dialog_verify_code_close)!!), this)
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                if (codeView.code.isNotEmpty() && input.length >= codeView.code.length) {
                    listener.onSubmit(input)
                }
            }
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
    }

    /** Shows the code the server issued; the previous input is cleared. */
    fun setCode(code: String?) {
        inputView.setText("")
        codeView.setCode(code ?: "")
    }

    /** Clears the code and input before the screen goes away. */
    fun release() {
        inputView.setText("")
        codeView.setCode("")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_verify_code_close -> dismiss()
            else -> {
                inputView.setText("")
                listener.onRefresh()
            }
        }
    }
}
