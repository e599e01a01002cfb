/*
 * Shows a centered dialog with a custom layout, a transparent window background and a fade
 * animation; only its close button dismisses it, because touches outside do nothing.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.home.R

class SubscribeSuccessDialog(context: Context) : AlertDialog(context) , View.OnClickListener{
    private val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_subscribe_success, null, false)

    init {
        // Debounces the close button, so rapid repeat taps trigger onClick only once.
        ClickUtils.applyGlobalDebouncing(arrayOf(contentView.findViewById(R.id.dialog_subscribe_success_close)),this)
        setView(contentView)
        window!!.apply {
            val wlp = attributes
            wlp.windowAnimations = R.style.CommonFadeAnimation
            attributes = wlp
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
        setCanceledOnTouchOutside(false)
    }
    /**
     * These properties are set up after the init block has run, and only show() reads them.
     */
    private val width = ConvertUtils.dp2px(260F)
    private val height = ConvertUtils.dp2px(276F)
    override fun onClick(v: View) {
        when(v.id){
            R.id.dialog_subscribe_success_close->{
                dismiss()
            }
        }
    }

    override fun show() {
        // The size is set after super.show(), once the dialog window has been created and laid
        // out.
        super.show()
        window?.attributes?.apply {
            this.width = this@SubscribeSuccessDialog.width
            this.height = this@SubscribeSuccessDialog.height
        }
        // Assigning the attributes back makes the window apply the changed width and height.
        window?.attributes = window?.attributes
    }
}
