/*
 * Base for parameter popups that slide down from the top and share one inflated layout with an OK
 * button and a reset button. Subclasses supply onConfirm and onReset, which run from debounced
 * button taps, and onExitAnimationEnd, which runs after every show animation finishes. The size
 * can be set through popupWidth, popupHeight or defaultHeight, which all write straight to the
 * popup's own size, or through updateWidth, which sets the height from an item count.
 */
package ui.popup2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import databinding.PopParamsBinding as PopCommonParamsBinding
import com.quavovik.base.R
import com.quavovik.base.utils.UiUtils
import razerdp.basepopup.BasePopupWindow

abstract class BaseCommonParamsPopup(
    context: Context
) : BasePopupWindow(context) {
    /**
     * In updateWidth, maxItems caps the number of rows counted, baseWidth is the fixed dp part and
     * itemSpacing is the dp added per row.
     */
    protected var maxItems = 7
    protected var baseWidth = 64
    var itemSpacing = 32
    var columns = 2

    val binding: PopCommonParamsBinding

    /** The activity the popup shows in, under the names the subclasses use. */
    val popupContext: Activity get() = context
    val _mActivity: Activity get() = context

    /** The popup's size in px (-1 fills the width), set through setWidth/setHeight. */
    var popupWidth: Int
        get() = width
        set(value) { setWidth(value) }
    var popupHeight: Int
        get() = height
        set(value) { setHeight(value) }
    /**
     * Reads and writes the same height as popupHeight.
     */
    var defaultHeight: Int
        get() = height
        set(value) { setHeight(value) }

    /** Lays the popup out against the background (setAlignBackground). */
    fun width(alignBackground: Boolean) {
        setAlignBackground(alignBackground)
    }

    init {
        setTouchable(true)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // 64*3/2 is integer math giving 96dp.
        setHeight(UiUtils.dpToPx(64*3/2))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.pop_common_prams, null, false
        )
        // Both buttons share one debounced handler that dispatches by view id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf<View>(binding.popCommonPramsOk, binding.popCommonPramsReset), this::onButtonClick)
        setContentView(binding.root)

    }

    abstract fun  onConfirm()

    abstract fun onReset()

    private fun onButtonClick(v:View?){
        when(v?.id){
            R.id.pop_common_prams_ok->onConfirm()
            R.id.pop_common_prams_reset->onReset()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        val aa = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        aa.duration = 200
        aa.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                onExitAnimationEnd()
            }

        })
        return aa
    }

    /**
     * Rows are size/columns + size%columns. Example: with size 5 and 2 columns, that is 2+1 = 3
     * rows; since 3 < 7, the height is dpToPx(64+3*32) = dpToPx(160). With size 20, there are 10
     * rows, which is at least 7, so the height is dpToPx(64+7*32) = dpToPx(288). A columns value
     * of 0 throws on division.
     */
    fun updateWidth(size:Int){
        val w = if(size/columns+size%columns>=maxItems)  UiUtils.dpToPx(baseWidth+maxItems*itemSpacing) else  UiUtils.dpToPx(baseWidth+(size/columns+size%columns)*itemSpacing)
        setHeight(w)
    }

    abstract fun  onExitAnimationEnd()

    override fun onCreateDismissAnimation(): Animation {
        // Slides up by its own height in 100ms.
        val aa = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f
        )
        val d = 100
        aa.duration = d.toLong()
        return aa
    }
}
