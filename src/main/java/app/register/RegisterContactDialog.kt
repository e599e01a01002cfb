/*
 * Shows a full-width, bottom-anchored contact dialog after registration with an image, a contact
 * number and several tip lines, and forwards taps to a RegisterContactListener. setContactInfo
 * sets the mode, number and image, and setRegisterTips fills the title and tips from a
 * RegisterContactBean. The two setters touch separate views, so they can run in either order.
 * onClick sends the number to onNumberClick and the save area to onSaveClick. Close and button
 * taps dismiss or call onCloseClick depending on mode, the reverse of LimitIpDialog's rule.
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
import com.quavovik.login.bean.RegisterContactBean

class RegisterContactDialog(private val mContext: Context,
                            private val listener: RegisterContactListener?)
    : AlertDialog(mContext), View.OnClickListener{

    private val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_register_contact, null, false)
    private val closeLayout = contentView.findViewById<ConstraintLayout>(R.id.dialog_register_contact_close_cl)
    private val saveLayout = contentView.findViewById<ConstraintLayout>(R.id.dialog_register_content_save_cl)
    private val titleText = contentView.findViewById<TextView>(R.id.dialog_register_contact_title)!!
    private val numberText = contentView.findViewById<TextView>(R.id.dialog_register_contact_number)!!
    private val contentText = contentView.findViewById<TextView>(R.id.dialog_register_contact_content)!!
    private val timeTipText = contentView.findViewById<TextView>(R.id.dialog_register_contact_time_tip)!!
    private val smsTipText = contentView.findViewById<TextView>(R.id.dialog_register_contact_sms_tip)!!
    private var contactNumber: String? = null
    /**
     * Stays 0 until setContactInfo runs, and 0 sends close taps to the listener.
     */
    private var mode: Int = 0

    init {
        setView(contentView)
        val btText = contentView.findViewById<TextView>(R.id.dialog_register_contact_bt)
        // Only these four views are registered, so onClick only ever sees their ids.
        ClickUtils.applySingleDebouncing(arrayOf(numberText,closeLayout, saveLayout,btText!!), this)
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.windowAnimations = R.style.pop_anim_push_bottom
            window.attributes = attributes
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    fun setContactInfo(mode: Int, phone: String, imageUrl: String?) {
        val view= contentView.findViewById<View>(R.id.dialog_register_contact_iv) as ImageView
        AppUtils.loadImageWithManager(view,Glide.with(mContext), imageUrl, R.mipmap.image_null_list_icon)
        this.mode = mode
        contactNumber = phone
        numberText.text = phone
    }

    fun setRegisterTips(contactBean: RegisterContactBean) {
        // inReview is nullable; only true picks the review title, so both null and false show the
        // success title.
        titleText.text = if (contactBean.inReview == true) "账号审核中" else "注册成功"
        contentText.text = contactBean.registSuccessTip
        timeTipText.text = contactBean.registContactImgTip
        smsTipText.text = contactBean.registSMSTip
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.dialog_register_contact_close_cl -> {
                // Mode 1 closes the dialog itself. Any other mode leaves it open and lets the
                // listener decide, e.g. mode 0 calls onCloseClick without dismissing.
                if (mode == 1) dismiss() else listener?.onCloseClick()
            }
            R.id.dialog_register_content_save_cl -> {
                listener?.onSaveClick()
            }
            R.id.dialog_register_contact_bt -> {
                if (mode == 1) dismiss() else listener?.onCloseClick()
            }
            R.id.dialog_register_contact_number -> {
                // contactNumber stays null until setContactInfo runs.
                listener?.onNumberClick(contactNumber)
            }
        }
    }

    interface RegisterContactListener {
        fun onCloseClick()
        fun onSaveClick()
        fun onNumberClick(phone: String?)
    }

}
