/*
 * Bottom-anchored popup, full width and 330 dp tall, that lets the user pick one of two cancel
 * options and reports the pick through ensureCancel. Clicks on the option rows only update
 * selectedMode, directChecked and the two check icons. The OK button dismisses the popup and
 * passes true to the callback when mode 0 is chosen, or false for mode 1. Every show animation
 * ends by calling resetState, so each opening starts with mode 0 checked.
 */
package app.order.dialog

import ak.ErrorCallback
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.quavovik.order.R
import app.order.databinding.PopCancelOrderBinding
import razerdp.basepopup.BasePopupWindow

class CancelOrderPopup(context: Context, private var ensureCancel: ErrorCallback) : BasePopupWindow(context),
    View.OnClickListener {
    /**
     * 0 selects the direct option and 1 the add option; onClick reads it when OK is pressed.
     */
    private var selectedMode = 0

    /** true while the direct cancel option is chosen, false for the add option */
    private var directChecked = true
        private set

    private var binding: PopCancelOrderBinding

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ConvertUtils.dp2px(330f))
        setPopupGravity(Gravity.BOTTOM)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.pop_cancel_order_layout,
            null,
            false
        )
        bindClickListeners()
        setContentView(binding.root)
    }

    /**
     * Registers this popup as the click handler for all five views, with single-click debouncing,
     * so taps repeated in quick succession are not handled twice.
     */
    private fun bindClickListeners() {
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.closeButton,
                binding.directContainer,
                binding.addContainer,
                binding.okButton,
                binding.cancelButton
            ),
            this
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.pop_cancel_order_close -> dismiss()
            R.id.pop_cancel_order_direct_cl -> {
                selectedMode = 0
                directChecked = true
                updateIcons()
            }
            R.id.pop_cancel_order_add_cl -> {
                selectedMode = 1
                directChecked = false
                updateIcons()
            }
            R.id.pop_cancel_order_ok -> {
                // The popup's dismissal is requested before the callback runs, and selectedMode is
                // set back to 0 afterwards.
                dismiss()
                directChecked = selectedMode == 0
                ensureCancel.invoke(directChecked)
                selectedMode = 0
            }
            R.id.pop_cancel_order_cancel -> dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides the content up by its own full height, with Y going from 1 to 0, over 200 ms.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        anim.duration = 200
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Resetting here means a choice left unconfirmed in an earlier showing never carries
            // over into the next one.
            override fun onAnimationEnd(animation: Animation) {
                resetState()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return anim
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides the content down by its own height over 100 ms, half the show duration.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        anim.duration = 100
        return anim
    }

    fun resetState() {
        selectedMode = 0
        directChecked = true
        updateIcons()
    }

    /**
     * Exactly one of the two icons shows the selected image, and directChecked decides which.
     */
    private fun updateIcons() {
        binding.directIcon.setImageResource(if (directChecked) R.mipmap.select_icon else R.mipmap.null_check_icon)
        binding.addIcon.setImageResource(if (directChecked) R.mipmap.null_check_icon else R.mipmap.select_icon)
    }
}
