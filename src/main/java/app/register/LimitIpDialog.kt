/*
 * Shows a full-width dialog anchored to the bottom edge with an image, a phone number and a tip,
 * and reports taps to a LimitIpListener. show(mode, phone, url, tip) stores the mode and calls
 * setContent; the inherited no-argument show() is what puts the dialog on screen. Taps on the
 * number, close area, save area and button arrive debounced at onClick. Close and button taps go
 * through handleClose, where mode 1 hands control to the listener and any other mode dismisses.
 */
package app.register

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.quavovik.login.R

class LimitIpDialog(private val mContext: Context,
                    private val listener: LimitIpListener?)
    : AlertDialog(mContext), View.OnClickListener{

    private val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_limit_ip, null, false)
    private val closeLayout = contentView.findViewById<ConstraintLayout>(R.id.dialog_limit_ip_close_cl)
    private val saveLayout = contentView.findViewById<ConstraintLayout>(R.id.dialog_limit_ip_save_cl)
    /**
     * The !! makes construction throw if the inflated layout lacks this id.
     */
    private val titleText = contentView.findViewById<TextView>(R.id.dialog_limit_ip_title)!!
    private val numberText = contentView.findViewById<TextView>(R.id.dialog_limit_ip_number)!!
    private val contentText = contentView.findViewById<TextView>(R.id.dialog_limit_ip_content)!!
    private var limitIp: String? = null
    /**
     * Set only by show(mode, ...); it stays 0, a dismiss-on-close mode, until then.
     */
    private var mode: Int = 0

    init {
        setView(contentView)
        val btText = contentView.findViewById<TextView>(R.id.dialog_limit_ip_bt)
        // Single debouncing drops repeat taps within a short interval, so a double tap reaches
        // onClick once.
        ClickUtils.applySingleDebouncing(arrayOf(numberText,closeLayout, saveLayout,btText!!), this)
        val window = window
        if (window != null) {
            // Zero decor padding plus MATCH_PARENT width and a transparent background let the
            // layout's own background span the screen width.
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.windowAnimations = R.style.pop_anim_push_bottom
            window.attributes = attributes
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    fun handleClose() {
        val currentMode = mode
        // In mode 1 the dialog stays open unless the listener dismisses it.
        if (currentMode == 1) listener?.onCloseClick() else this.dismiss()
    }

    fun show(mode: Int, phone: String?, url: String?, tip: String?) {
        this.mode = mode
        setContent(phone, url, tip)
    }

    fun setContent(phone: String?, url: String?, tip: String?) {
        val view= contentView.findViewById<View>(R.id.dialog_limit_ip_iv) as ImageView
        AppUtils.loadImageWithManager(view,Glide.with(mContext), url, R.mipmap.image_null_list_icon)
        // A null phone is stored as an empty string, so onNumberClick receives "" rather than null
        // once content is set; before any setContent it receives null.
        this.limitIp = phone ?: ""
        numberText.text = phone ?: ""
        contentText.text = tip ?: ""
    }

    override fun onClick(v: View) {
        val currentView = v
        when(currentView.id) {
            R.id.dialog_limit_ip_close_cl -> {
                handleClose()
            }
            R.id.dialog_limit_ip_save_cl -> {
                listener?.onSaveClick()
            }
            R.id.dialog_limit_ip_bt -> {
                handleClose()
            }
            R.id.dialog_limit_ip_number -> {
                listener?.onNumberClick(limitIp)
            }
        }
    }

    interface LimitIpListener {
        fun onCloseClick()
        fun onSaveClick()
        fun onNumberClick(phone: String?)
    }
}
