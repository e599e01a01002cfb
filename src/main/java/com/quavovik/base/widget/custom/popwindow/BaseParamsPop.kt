/*
 * Base for a full-width parameter pop-up that slides down from above and closes by sliding back
 * up. It inflates a shared layout whose OK and Reset buttons call the abstract onOk and onReset.
 * When the show animation finishes it calls onEnterEnd, so subclasses can start their work once
 * the pop-up is fully on screen. updateHeight sizes the window from an item count and the public
 * columns value, so subclasses should set columns before calling it.
 */
package com.quavovik.base.widget.custom.popwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.quavovik.base.R
import databinding.PopParamsBinding
import com.quavovik.base.utils.dpToPx
import razerdp.basepopup.BasePopupWindow

/**
 *@ClassName BaseParamsPop
 */
abstract class BaseParamsPop(context: Context) : BasePopupWindow(context) {

    private val binding: PopParamsBinding
    /**
     * These three values are in dp and feed updateHeight: baseHeight is the height with no rows,
     * itemHeight is added per row, and maxVisibleItems caps how many rows add height.
     */
    private var maxVisibleItems = 7
    private var baseHeight = 84
    private var itemHeight = 32
    /**
     * Public so subclasses can set it. updateHeight divides by it, so it must stay above zero.
     */
    var columns = 2

    init {
        setTouchable(true)
        setWidth(-1)
        // This is only the starting height, because a subclass init runs after this one and may
        // replace it.
        setHeight(284.dpToPx())
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_common_prams, null, false)
        // Debouncing drops rapid repeat taps, and the tapped view's id decides whether onOk or
        // onReset runs.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.popCommonPramsOk, binding.popCommonPramsReset)) { v ->
            when (v?.id) {
                R.id.pop_common_prams_ok -> {
                    onOk()
                }
                R.id.pop_common_prams_reset -> {
                    onReset()
                }
            }
        }
        setContentView(binding.root)
    }

    fun getBinding() = binding

    override fun onCreateDismissAnimation(): Animation {
        // Slides the content up by its own full height in 100 ms.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        )
        animation.duration = 100
        return animation
    }

    override fun onCreateShowAnimation(): Animation {
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        animation.duration = 200
        // onEnterEnd runs only after the 200 ms slide-down has ended.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                onEnterEnd()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    fun updateHeight(size: Int) {
        // Rows counted as size / columns rounded up and capped at maxVisibleItems. For
        // example, 7 items in 3 columns give 3 rows, so 84 + 3 × 32 = 180 dp; 7 rows or
        // more give 308 dp.
        val realSize = (size + columns - 1) / columns
        // Zero items give 0 rows and the bare 84 dp.
        setHeight(if (realSize >= maxVisibleItems) (baseHeight + maxVisibleItems * itemHeight).dpToPx() else (baseHeight + realSize * itemHeight).dpToPx())
    }

    abstract fun onOk()

    abstract fun onReset()

    abstract fun onEnterEnd()
}
