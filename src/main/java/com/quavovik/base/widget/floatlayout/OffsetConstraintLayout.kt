package com.quavovik.base.widget.floatlayout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * ConstraintLayout variant of the float layouts: as a child of an AppBarLayout it keeps its place
 * until the scroll passes its top, then stays pinned at the top of the bar.
 */
class OffsetConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        translationY = (-verticalOffset - top).coerceAtLeast(0).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
        super.onDetachedFromWindow()
    }
}
