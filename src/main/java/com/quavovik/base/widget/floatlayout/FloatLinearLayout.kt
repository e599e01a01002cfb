/*
 * Stacks children as a LinearLayout and, when its direct parent is an AppBarLayout, moves children
 * marked layout_pin down once the app bar scrolls past their resting place. onMeasure stores a
 * running total of measured heights per child index and sets minimumHeight to the sum of the
 * pinned heights. LinearOffsetListener is added on attach and removed on detach, and it uses those
 * totals on each offset change. Each pinned child is moved through a ViewOffsetHelper kept in its
 * tag. Children are drawn in reverse index order.
 */
package com.quavovik.base.widget.floatlayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.offset.ViewOffsetHelper
import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.quavovik.base.R.styleable

class FloatLinearLayout @JvmOverloads constructor(
        ctx: Context, set: AttributeSet? = null, i: Int = 0) : LinearLayout(ctx, set, i) {

    /**
     * Created on the first attach under an AppBarLayout and reused on every later attach.
     */
    var offsetListener: OnOffsetChangedListener? = null

    var totalHeight = 0
    /**
     * Holds the running total through each index: heights 100, 60 and 200 store 100, 160 and 360.
     * Margins are not counted.
     */
    var childHeights: SparseArray<Int>? = null

    init {
        // Without this flag, getChildDrawingOrder below is not consulted.
        isChildrenDrawingOrderEnabled = true
    }

    override fun generateDefaultLayoutParams(): LayoutParams? {
        return LinearLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Other params fail this check and are converted through generateLayoutParams(p), which
        // leaves layoutPin false.
        return p is LinearLayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LinearLayoutParams(getContext(), attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
        return LinearLayoutParams(p)
    }

    private fun getOffsetHelper(view: View): ViewOffsetHelper {
        // The helper is cached on the view's tag, so each child keeps one helper across offset
        // callbacks.
        var helper = view.getTag(R.id.view_offset_helper) as? ViewOffsetHelper
        if (helper == null) {
            helper = ViewOffsetHelper(view)
            view.setTag(R.id.view_offset_helper, helper)
        }
        return helper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (parent is AppBarLayout) {
            val appBarLayout = parent as AppBarLayout

            ViewCompat.setFitsSystemWindows(this, ViewCompat.getFitsSystemWindows(appBarLayout))
            if (offsetListener == null) {
                offsetListener = LinearOffsetListener()
            }
            appBarLayout.addOnOffsetChangedListener(offsetListener)

            // A new insets pass is requested after copying the app bar's fitsSystemWindows flag.
            ViewCompat.requestApplyInsets(this)
        }
    }

    override fun onDetachedFromWindow() {
        if (offsetListener != null && parent is AppBarLayout) {
            (parent as AppBarLayout).removeOnOffsetChangedListener(offsetListener)
        }
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Totals below rely on the children already being measured by super.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var minHeight = 0
        totalHeight = 0
        childHeights = SparseArray<Int>(childCount)
        for (i in 0 until childCount) {
            // Stores the accumulated height up to and including this child
            totalHeight += getChildAt(i).measuredHeight
            childHeights?.put(i, totalHeight)

            if (getChildAt(i).layoutParams is LinearLayoutParams
                    && (getChildAt(i).layoutParams as LinearLayoutParams).layoutPin) {
                // Pinned heights are summed: pinned children of 60 and 40 give a minimumHeight of
                // 100, and none gives 0.
                minHeight += getChildAt(i).measuredHeight
            }
        }
        minimumHeight = minHeight
    }

    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        // Reversed: position 0 draws the last child, so the first child is drawn on top.
        return childCount - 1 - drawingPosition
    }

    class LinearLayoutParams : LayoutParams {
        var layoutPin: Boolean = false

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
            val a = context?.obtainStyledAttributes(attrs, styleable.FloatLinearLayout_Layout)
            // A null context leaves layoutPin false.
            layoutPin = a?.getBoolean(styleable.FloatLinearLayout_Layout_layout_pin, false) ?: false
            a?.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(p: ViewGroup.LayoutParams?) : super(p)
    }

    inner class LinearOffsetListener : OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            for (i in 0 until childCount) {
                val child = getChildAt(i) as View
                val pin = child.layoutParams is LinearLayoutParams && (child.layoutParams as LinearLayoutParams).layoutPin
                if (pin) {
                    val scrollTop = -verticalOffset - top
                    // The running total minus the child's own height is the summed height of the
                    // children above it. With heights 100, 60 (pinned) and 200, this gives 160 -
                    // 60 = 100.
                    val floatStartHeight = (childHeights?.get(i) ?: 0) - child.measuredHeight
                    if (floatStartHeight < 0) {
                        Log.e("FloatLinearLayout", "Impossible!!! floatStartHeight=$floatStartHeight, i=$i")
                        // Returning here skips every later child for this callback.
                        return
                    }

                    val helper = getOffsetHelper(child)
                    // The child keeps its resting offset until the scroll passes it. With
                    // floatStartHeight 100 and top 0, verticalOffset -40 gives 100, while -250
                    // gives 250, so the child follows the scroll.
                    val offset = floatStartHeight.coerceAtLeast(scrollTop)
                    helper.setTopOffset(offset)
                }
            }

        }

    }

}
