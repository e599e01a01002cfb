/*
 * A result dialog shown after an exchange. updateContent picks the arrow direction, the message
 * and the button label from two flags. Its single debounced button runs the callback and then
 * dismisses the dialog. As in the confirm dialog, outside touches and the back key are consumed,
 * and the 295 dp width is applied after show.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.member.R

/**
 * onCallBack is a var read at click time, so assigning it after construction changes what the
 * button does.
 */
class ExchangeTipDialog(context: Context, var onCallBack: () -> Unit) :
    AlertDialog(context) {

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.member_dialog_exchange_tip, null, false)
    private val dialogWidth: Int = ConvertUtils.dp2px(295f)

    init {
        setCanceledOnTouchOutside(false)
        setOnKeyListener { _, _, event -> event.keyCode == KeyEvent.KEYCODE_BACK }
        setView(contentView)
        bindButton()
        // The window is read with safe calls here, so if it is null none of this styling is
        // applied.
        val params = window?.attributes
        params?.windowAnimations = R.style.CommonFadeAnimation
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
    }

    private fun bindButton() {
        ClickUtils.applySingleDebouncing(contentView.findViewById<View>(R.id.dialog_exchange_tip_btn)!! as Button) {
            // Here the callback runs before dismiss, the reverse of the order in the confirm
            // dialog.
            onCallBack.invoke()
            dismiss()
        }
    }

    fun updateContent(isSucceed: Boolean, isGoldCard: Boolean) {
        val arrowView = contentView.findViewById<ImageView>(R.id.dialog_exchange_tip_iv)!!
        // One arrow image serves both outcomes: it is drawn upright on success and turned 180
        // degrees on failure.
        arrowView.rotation = if (isSucceed) 0F else 180f

        val tipView = contentView.findViewById<TextView>(R.id.dialog_exchange_tip_tv1)!!
        tipView.text = context.getString(
            if (isSucceed) R.string.member_exchange_label13 else R.string.member_exchange_label16
        )

        val button = contentView.findViewById<TextView>(R.id.dialog_exchange_tip_btn)!!
        // The label depends only on isGoldCard, not on isSucceed.
        button.text = if (isGoldCard) "立即查看" else "我知道了"
    }

    override fun show() {
        super.show()
        val attributes = window!!.attributes
        attributes.width = dialogWidth
        window!!.attributes = attributes
    }
}
