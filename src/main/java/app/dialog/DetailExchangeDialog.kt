/*
 * A fixed-width confirmation dialog for exchanging goods. The caller fills it through
 * updateContent. A debounced exchange button dismisses the dialog and then runs the callback given
 * to the constructor, while the cancel button only dismisses it. Outside touches and the back key
 * do not close it. The width is applied in show rather than in init.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import app.common.util.loadImage
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.member.R

class DetailExchangeDialog(context: Context, private val onCallback: () -> Unit) : AlertDialog(context), View.OnClickListener {

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.member_dialog_detail_exchange, null, false)
    /**
     * 295 dp is converted to pixels once for this device's density, and show then applies it as
     * the window width.
     */
    private val dialogWidth: Int = ConvertUtils.dp2px(295f)

    init {
        setCanceledOnTouchOutside(false)
        // Returning true for any back-key event consumes both its down and up events, so the back
        // key never closes the dialog.
        setOnKeyListener { _, _, event -> event.keyCode == KeyEvent.KEYCODE_BACK }
        setView(contentView)
        bindButtons()
        // The fade animation, transparent background and centering are set before the first show,
        // on the window the AlertDialog owns from construction.
        window!!.apply {
            val params = attributes
            params.windowAnimations = R.style.CommonFadeAnimation
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    private fun bindButtons() {
        val buttons = arrayOf<Button>(
            contentView.findViewById<Button>(R.id.dialog_detail_exchange_btn)!!,
            contentView.findViewById<Button>(R.id.dialog_detail_cancel_btn)!!
        )
        // One debouncing listener covers both buttons, so a rapid repeat tap on either is ignored;
        // onClick tells the buttons apart by view id.
        ClickUtils.applySingleDebouncing(buttons, this)
    }

    fun updateContent(imgUrl: String?, price: Long, goodsName: String?) {
        val contentView1 = contentView.findViewById<TextView>(R.id.dialog_detail_exchange_tv2)!!
        // A null or empty goodsName falls back to the default goods name string resource.
        contentView1.text = if (TextUtils.isEmpty(goodsName)) StringUtils.getString(R.string.common_default_goods_name) else goodsName

        val contentView2 = contentView.findViewById<TextView>(R.id.dialog_detail_exchange_tv1)!!
        // The price is inserted as a plain number into a fixed prompt string, for example 300 for
        // a price of 300.
        contentView2.text = "是否确定花费${price}积分兑换"

        val contentView3 = contentView.findViewById<ImageFilterView>(R.id.dialog_detail_exchange_iv)!!
        contentView3.loadImage(context, imgUrl)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_detail_cancel_btn -> dismiss()
            R.id.dialog_detail_exchange_btn -> {
                // The dialog closes first and then the callback runs; only the exchange button
                // reaches the callback.
                dismiss()
                onCallback.invoke()
            }
        }
    }

    override fun show() {
        super.show()
        // The width is written after super.show, so the layout that show itself sets up does not
        // replace it.
        val attributes = window!!.attributes
        attributes.width = dialogWidth
        window!!.attributes = attributes
    }
}
