/*
 * Shows a centred alert dialog with later and confirm buttons, built from a data-bound layout. The
 * constructor inflates the binding, wires the buttons, and styles the window with a fade
 * animation, a transparent background and no cancel on outside touch. Show then sets the width to
 * 297 dp after super.show. Either button stores the current time under appTipIdVerifyInterval in
 * KvStore and dismisses the dialog, and confirm first calls the listener. setNotes places
 * spannable text in the notes view.
 */
package com.quavovik.common.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.common.R
import app.pay.databinding.DialogIdVerifyBinding
import app.storage2.KvStore

class IdVerifyDialog(context: Context, listener: Listener) : AlertDialog(context) {

    interface Listener {
        fun onAction()
    }


    var binding: DialogIdVerifyBinding? = null
    var listener: Listener = listener
    val dialogWidth: Int

    init {
        binding = DataBindingUtil.inflate<DialogIdVerifyBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_id_verify,
            null, false
        )
        binding?.root?.let { view -> setView(view) }

        bindClickListeners()

        dialogWidth = ConvertUtils.dp2px(297f)
        val window: Window = window!!
        val attributes = window.attributes
        attributes.windowAnimations = R.style.CommonFadeAnimation
        window.attributes = attributes
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)

    }

    private fun onLaterClicked(view: View) {
        // Uses the same key as the confirm path, so either choice records when the dialog was last
        // answered.
        KvStore.getInstance().store.putLong("appTipIdVerifyInterval", System.currentTimeMillis())
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        listener.onAction()
        KvStore.getInstance().store.putLong("appTipIdVerifyInterval", System.currentTimeMillis())
        dismiss()
    }

    fun bindClickListeners() {
        binding?.laterButton?.setOnClickListener { view: View -> onLaterClicked(view) }
        binding?.confirmButton?.setOnClickListener { view: View -> onConfirmClicked(view) }
    }

    fun setNotes(notes: SpannableString) {
        binding?.notesText?.text = notes
        // LinkMovementMethod is needed for ClickableSpans in the notes to respond to taps.
        binding?.notesText?.setMovementMethod(LinkMovementMethod.getInstance())
    }

    override fun show() {
        super.show()
        val attributes = window!!.attributes
        attributes.width = dialogWidth
        window!!.attributes = attributes
    }
}
