/*
 * A centered confirm and cancel notice dialog that can require a ticked checkbox before
 * confirming, with a link that opens a web page through the router. The constructor inflates the
 * layout, wires the three clicks and styles the window. The title, content, button text and
 * checkRequired setters are meant to run before show. show clears the checkbox, shows or hides the
 * checkbox row to match checkRequired, and applies the stored width. Confirm and cancel both
 * dismiss the dialog before calling the listener.
 */
package app.goods.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import com.therouter.TheRouter
import com.quavovik.goods.R

class EmphasisNotesDialog(context: Context, private val listener: ConfirmListener?) : AlertDialog(context) {
    private var dialogView: View? = null
    /**
     * True by default, so confirming needs the checkbox ticked unless setCheckRequired(false) is
     * called first.
     */
    private var checkRequired = true
    /**
     * Read once from resources in init, but applied in show after the dialog is displayed.
     */
    private var dialogWidth = 0

    init {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_emphasis_notes, null, false)
        setView(dialogView)
        bindListeners()
        val window = window
        val lp = window!!.attributes
        val resources = context.resources
        dialogWidth = resources.getDimensionPixelSize(R.dimen.dialog_app_tip_width)
        lp.windowAnimations = R.style.CommonFadeAnimation
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
    }

    private fun onCancelClick(dialog: EmphasisNotesDialog, v: View) {
        // With a null listener the cancel button does nothing, not even dismiss.
        if (dialog.listener != null) {
            dialog.dismiss()
            dialog.listener.onCancel()
        }
    }

    private fun onOkClick(dialog: EmphasisNotesDialog, v: View) {
        if (dialog.listener != null) {
            // When checkRequired is set and the box is unticked, a long centered custom toast is
            // shown and the method returns, leaving the dialog open and the listener uncalled.
            if (dialog.checkRequired && !(dialog.dialogView!!.findViewById<View>(R.id.dialog_tip_checkbox) as CheckBox).isChecked) {
                val toast = Toast(dialog.context)
                val toastLayout = LayoutInflater.from(dialog.context).inflate(R.layout.view_toast_layout, null)
                val reason = toastLayout.findViewById<View>(R.id.toast_content_tv) as TextView
                reason.text = "请先阅读并勾选《示例商城平台预售说明》"
                toast.setView(toastLayout)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.setDuration(Toast.LENGTH_LONG)
                toast.show()
                return
            }
            dialog.dismiss()
            dialog.listener.onConfirm()
        }
    }

    /**
     * Opens the protocol web page with a fixed title and url; the dialog stays open underneath.
     */
    private fun onLinkClick(v: View) {
        TheRouter.build("/web/ProtocolWeb")
            .withString("title", "示例商城预售说明")
            .withString("url", "https://www.shop.example/ms/pro_dist/presaleIntro.html")
            .navigation()
    }

    private fun bindListeners() {
        dialogView!!.findViewById<View>(R.id.dialog_tip_cancel)!!.setOnClickListener { v: View -> onCancelClick(this, v) }
        dialogView!!.findViewById<View>(R.id.dialog_tip_ok)!!.setOnClickListener { v: View -> onOkClick(this, v) }
        dialogView!!.findViewById<View>(R.id.dialog_link)!!.setOnClickListener { v: View -> onLinkClick(v) }
    }

    /**
     * 设置按钮文字
     */
    fun setButtonTexts(okText: String?, cancelText: String?) {
        // A null or empty text keeps the button's layout label, and the same holds for the cancel
        // text.
        if (!TextUtils.isEmpty(okText)) {
            (dialogView!!.findViewById<View>(R.id.dialog_tip_ok) as Button).text = okText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            (dialogView!!.findViewById<View>(R.id.dialog_tip_cancel) as Button).text = cancelText
        }
    }

    /**
     * 设置是否强制选择
     */
    fun setCheckRequired(checkRequired: Boolean) {
        this.checkRequired = checkRequired
    }


    /**
     * 设置提示内容
     */
    fun setContent(content: Spanned?) {
        // Null or empty content leaves the current text unchanged.
        if (!TextUtils.isEmpty(content)) {
            (dialogView!!.findViewById<View>(R.id.dialog_tip_content) as TextView).text = content
        }
    }

    /**
     * 设置提示内容 以html格式
     * @param htmlContent 支持html标签
     */
    fun setContentHtml(htmlContent: String?) {
        if (!TextUtils.isEmpty(htmlContent)) {
            val content = dialogView!!.findViewById<View>(R.id.dialog_tip_content) as TextView
            // Html.fromHtml turns the markup into styled text for the content view.
            content.text = Html.fromHtml(htmlContent)
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            // The title row is made visible only for a non-empty title; otherwise it keeps its
            // layout visibility.
            dialogView!!.findViewById<TextView>(R.id.dialog_tip_title)!!.visibility = View.VISIBLE
            dialogView!!.findViewById<TextView>(R.id.dialog_tip_title)!!.text = title
        }
    }

    override fun show() {
        super.show()
        (dialogView!!.findViewById<View>(R.id.dialog_tip_checkbox) as CheckBox).isChecked = false
        // A change to checkRequired takes effect at the next show, because the row visibility is
        // set only here.
        dialogView!!.findViewById<View>(R.id.dialog_tip_checkbox_cl)!!.visibility =
            if (!checkRequired) View.GONE else View.VISIBLE
        val window = window
        val lp = window!!.attributes
        lp.width = dialogWidth
        window.attributes = lp
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
