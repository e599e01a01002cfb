/*
 * A checkbox whose click never flips its checked state, so only setChecked changes it, while each
 * click still plays a click sound.
 */
package com.quavovik.goods.views

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants

import androidx.appcompat.widget.AppCompatCheckBox

class ToggleCheckBox : AppCompatCheckBox {

    /**
     * A null context throws here because of the !! assertion.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr)

    /**
     * CompoundButton.performClick calls toggle, so leaving this empty stops clicks from changing
     * the checked state.
     */
    override fun toggle() {
        // 点击时不切换选中状态
    }

    override fun performClick(): Boolean {
        val performed = super.performClick()
        // super.performClick returns false when no click listener is set, and in that case the
        // framework plays no sound, so it is played here.
        if (!performed) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return performed
    }

}
