/*
 * A modal alert dialog whose one inflated view holds two panels: a tip panel with title, content
 * and cancel, ok and close buttons, and a download panel with a progress bar, switched by
 * setProgressMode. The constructor inflates the view, wires the buttons, styles the window and
 * turns off cancelling. Callers set texts through setContentAndButtons, showSingleButton or
 * setTitle, then call show and feed percentages to updateProgress. Cancel and ok only forward to
 * TipCallback, and close is the only button that dismisses.
 */
package app.install

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.quavovik.shop.R

class MallTipDialog(context: Context, callback: TipCallback) : AlertDialog(context){
    private var dialogView:View
    private val dialogWidth:Int
    private var progressBar:ProgressBar? = null
    private var processContent:TextView? = null
    private var processTitle:TextView? = null
    private  var callback:TipCallback? = null

    init {
        this.callback = callback
        // Inflated with a null parent, so the width comes from dialogWidth applied in show rather
        // than from the root layout.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_mall_tip,null,false)
        setView(dialogView)
        // Must run after dialogView is assigned, since every lookup in initViews searches inside
        // it.
        initViews()
        dialogWidth = context.resources.getDimensionPixelSize(R.dimen.dialog_app_tip_width)
        var window = window
        window!!.let {
            val params = it.attributes
            params.windowAnimations = R.style.CommonFadeAnimation
            it.setAttributes(params)
            // A transparent window background lets the layout's own drawn shape show instead of
            // the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
        }
        // Back press and touches outside do not close it; only the close button or a caller's
        // dismiss does.
        this.setCancelable(false)
    }

    fun initViews() {
        dialogView.findViewById<View>(R.id.dialog_mall_tip_cancel)!!.setOnClickListener { view -> onCancelClicked(this, view) }
        dialogView.findViewById<View>(R.id.dialog_mall_tip_ok)!!.setOnClickListener { view -> onConfirmClicked(this, view) }
        dialogView.findViewById<View>(R.id.dialog_mall_tip_close_cl)!!.setOnClickListener { view -> onCloseClicked(this, view) }
        progressBar = dialogView.findViewById(R.id.dialog_mall_process_pb)
        processContent = dialogView.findViewById(R.id.dialog_mall_process_content)
        processTitle = dialogView.findViewById(R.id.dialog_mall_process_title)
    }

    /**
     * Also resets the bar to 0 and both progress texts on every call, even when switching back to
     * the tip panel.
     */
    fun setProgressMode(showProgress:Boolean){
        val mallTipCl:View = dialogView.findViewById<View>(R.id.dialog_mall_tip_cl)!!
        mallTipCl.visibility = if(showProgress) View.GONE else View.VISIBLE
        val processCl:View = dialogView.findViewById<View>(R.id.dialog_mall_process_cl)!!
        processCl.visibility = if(showProgress) View.VISIBLE else View.GONE
        progressBar?.progress = 0
        processContent?.text = "正在下载安装包0%"
        processTitle?.text = "正在下载，请稍等"
    }

    /**
     * A null or empty argument keeps the layout's existing text; the cancel button is hidden and
     * no method here makes it visible again.
     */
    fun showSingleButton(content:String?, okButton: String?){
        dialogView.findViewById<Button>(R.id.dialog_mall_tip_cancel)!!.visibility = View.GONE
        if (!TextUtils.isEmpty(content)) {
            dialogView.findViewById<TextView>(R.id.dialog_mall_tip_content)!!.text = content
        }
        if (!TextUtils.isEmpty(okButton)) {
            dialogView.findViewById<Button>(R.id.dialog_mall_tip_ok)!!.text = okButton
        }
    }

    fun setContentAndButtons(content:String?, okButton: String?,cancelButton:String? ){
        if (!TextUtils.isEmpty(content)) {
            dialogView.findViewById<TextView>(R.id.dialog_mall_tip_content)!!.text = content
        }
        if (!TextUtils.isEmpty(okButton)) {
            dialogView.findViewById<Button>(R.id.dialog_mall_tip_ok)!!.text = okButton
        }
        if (!TextUtils.isEmpty(cancelButton)) {
            dialogView.findViewById<Button>(R.id.dialog_mall_tip_cancel)!!.text = cancelButton
        }
    }

    /**
     * Overloads Dialog.setTitle, so a String goes to the layout's title view, not the window
     * title. The title view stays hidden until a non-empty title arrives, and a later empty title
     * does not hide it.
     */
    fun setTitle(title:String?){
        if (!TextUtils.isEmpty(title)) {
            dialogView.findViewById<TextView>(R.id.dialog_mall_tip_title)!!.visibility = View.VISIBLE
            dialogView.findViewById<TextView>(R.id.dialog_mall_tip_title)!!.text = title
        }
    }

    /**
     * Below 100, the bar moves and the percentage shows, so 42 gives the 42% text. At 100 or
     * above, only the texts change to the finished state and the bar keeps its last value.
     */
    fun updateProgress(progress:Int){
        if (progress < 100) {
            progressBar?.progress = progress
            processContent?.text = "正在下载安装包$progress%"
        } else {
            processTitle?.text = "下载完成，请安装"
            processContent?.text = "下载安装包100%"
        }
    }

    /**
     * The width is set after super.show on the live window's attributes, and the height keeps the
     * value it already had.
     */
    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = dialogWidth
        window!!.attributes = lp
    }

    companion object{
        /**
         * Does not dismiss; the callback decides whether the dialog closes.
         */
        private fun onCancelClicked(dialog: MallTipDialog, view: View) {
            dialog.callback?.onCancel()
        }

        private fun onConfirmClicked(dialog: MallTipDialog, view: View) {
            dialog.callback?.onConfirm()
        }

        private fun onCloseClicked(dialog: MallTipDialog, view: View) {
            dialog.dismiss()
        }
    }

    interface TipCallback {
        fun onCancel()
        fun onConfirm()
    }
}
