/*
 * Lays out children as a FrameLayout and, when its direct parent is an AppBarLayout, moves
 * children marked scroll_pin down as the app bar scrolls. onMeasure records each child's measured
 * height and sets minimumHeight from the pinned children. FrameOffsetListener is added on attach
 * and removed on detach, and it reads those heights on every offset change. Each pinned child is
 * shifted through a ViewOffsetHelper cached in its view tag. Children are drawn in reverse index
 * order.
 */
package com.quavovik.base.widget.floatlayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.offset.ViewOffsetHelper
import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.quavovik.base.R.styleable

class FloatFrameLayout @JvmOverloads constructor(
        ctx: Context, set: AttributeSet? = null, i: Int = 0) : FrameLayout(ctx, set, i) {

    /**
     * Created on the first attach under an AppBarLayout and then kept, so a later reattach
     * registers the same instance.
     */
    var offsetListener: OnOffsetChangedListener? = null

    var maxChildHeight: Int = 0
    /**
     * Rebuilt on every measure pass. Before the first pass it is null, and the listener then reads
     * each stored height as 0.
     */
    var childHeights: SparseArray<Int>? = null

    init {
        // Without this flag, getChildDrawingOrder below is never consulted.
        isChildrenDrawingOrderEnabled = true
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return FrameLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Only FrameLayoutParams pass this check. Other params are converted through
     * generateLayoutParams(p), which leaves scrollPin false.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is FrameLayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return FrameLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams? {
        return FrameLayoutParams(context, attrs)
    }

    private fun getOffsetHelper(view: View): ViewOffsetHelper {
        // Keeping the helper in the view's tag lets repeated offset callbacks reuse one helper per
        // child.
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
                offsetListener = FrameOffsetListener()
            }
            appBarLayout.addOnOffsetChangedListener(offsetListener)

            // A new insets pass is requested so the fitsSystemWindows flag copied from the app bar
            // is applied.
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
        // super measures all children first, so each measuredHeight read below is final for this
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var minHeight = 0
        maxChildHeight = 0
        childHeights = SparseArray<Int>(childCount)
        for (i in 0 until childCount) {
            val height = getChildAt(i).measuredHeight
            if (height > maxChildHeight) {
                maxChildHeight = height
            }
            childHeights?.put(i, height)

            // The tallest pinned child determines how far the layout can collapse
            if (getChildAt(i).layoutParams is FrameLayoutParams
                    && (getChildAt(i).layoutParams as FrameLayoutParams).scrollPin
                    && height > minHeight) {
                minHeight = height
            }
        }
        // Stays 0 when no child is pinned. For example, pinned children of 48 and 64 px give 64.
        minimumHeight = minHeight
    }

    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        // Reverses drawing: with 3 children, position 0 draws child 2 and position 2 draws child
        // 0, so lower indices end up on top.
        return childCount - 1 - drawingPosition
    }

    class FrameLayoutParams : LayoutParams {
        var scrollPin: Boolean = false

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            val a = context.obtainStyledAttributes(attrs, styleable.FloatFrameLayout_Layout)
            scrollPin = a.getBoolean(styleable.FloatFrameLayout_Layout_scroll_pin, false)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(p: ViewGroup.LayoutParams?) : super(p!!)
    }

    inner class FrameOffsetListener : OnOffsetChangedListener {

        /**
         * For each pinned child, scrollTop is how far the app bar has scrolled past this layout's
         * top. With verticalOffset -120 and top 0 it is 120, so the child is offset 120 px down. A
         * scrollTop below floatStartHeight leaves the child at floatStartHeight.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            for (i in 0 until childCount) {
                val child = getChildAt(i) as View
                if (child.layoutParams is FrameLayoutParams
                        && (child.layoutParams as FrameLayoutParams).scrollPin) {
                    val scrollTop = -verticalOffset - top
                    // Here the stored value is the child's own height from measure, so the result
                    // is normally 0.
                    var floatStartHeight = (childHeights?.get(i) ?: 0) - child.measuredHeight
                    if (floatStartHeight < 0) {
                        Log.e("FloatFrameLayout", "Impossible!!! floatStartHeight=$floatStartHeight, i=$i")
                        // A negative value ends the whole callback, so later children are not
                        // moved in this call.
                        return
                    }

                    val helper = getOffsetHelper(child)
                    val offset = floatStartHeight.coerceAtLeast(scrollTop)
                    helper.setTopOffset(offset)
                }
            }

        }

    }

}
