package drag

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Drag-to-close for a preview screen: a vertical drag moves the content view with the finger, shrinks it
 * and fades the parent's background; released past the exit distance the screen closes, otherwise the view
 * springs back. A tap or long press that never turned into a drag goes to the click listener.
 */
open class SwipeDismissHelper(private val activity: Activity) {

    interface SwipeDismissListener {
        fun onDragStart()
        fun onDragging(fraction: Float)
        fun onReset()
        fun onDragEnd(dismiss: Boolean)
        /** True while the content itself uses the touch (zoomed image, paging): no drag starts. */
        fun canSwipeByView(): Boolean
    }

    interface ClickListener {
        fun onClick(view: View, isLongTap: Boolean)
    }

    private var shareElementMode = false
    private var exitDistance = 100
    private var parentView: View? = null
    private var childView: View? = null
    private var listener: SwipeDismissListener? = null
    private var clickListener: ClickListener? = null
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var moved = false
    private var longTapped = false
    private val longTap = Runnable {
        longTapped = true
        childView?.let { clickListener?.onClick(it, true) }
    }

    fun setShareElementMode(shareElementMode: Boolean) {
        this.shareElementMode = shareElementMode
    }

    fun setExitDistance(exitDistance: Int) {
        this.exitDistance = exitDistance
    }

    fun setDragCloseViews(parentView: View, childView: View) {
        this.parentView = parentView
        this.childView = childView
    }

    fun setDragCloseListener(listener: SwipeDismissListener) {
        this.listener = listener
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /** Returns true when the event was used for dragging and must not reach the views. */
    fun handleEvent(event: MotionEvent): Boolean {
        val child = childView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
                moved = false
                longTapped = false
                child.postDelayed(longTap, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                moved = true
                child.removeCallbacks(longTap)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging) {
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true
                        child.removeCallbacks(longTap)
                    }
                    if (event.pointerCount == 1 && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                        && listener?.canSwipeByView() != true) {
                        dragging = true
                        listener?.onDragStart()
                    }
                }
                if (dragging) {
                    val height = (parentView?.height ?: 0).coerceAtLeast(1)
                    val fraction = (Math.abs(dy) / height).coerceAtMost(1f)
                    child.translationX = dx
                    child.translationY = dy
                    child.scaleX = 1 - fraction / 2
                    child.scaleY = 1 - fraction / 2
                    parentBackground()?.alpha = (255 * (1 - fraction)).toInt()
                    listener?.onDragging(fraction)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                child.removeCallbacks(longTap)
                if (dragging) {
                    dragging = false
                    if (Math.abs(child.translationY) > exitDistance) {
                        if (!shareElementMode) parentBackground()?.alpha = 0
                        listener?.onDragEnd(true)
                    } else {
                        child.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                            .withEndAction { listener?.onReset() }.start()
                        parentBackground()?.alpha = 255
                        listener?.onDragEnd(false)
                    }
                    return true
                }
                if (event.actionMasked == MotionEvent.ACTION_UP && !moved && !longTapped) {
                    clickListener?.onClick(child, false)
                }
            }
        }
        return false
    }

    private fun parentBackground(): Drawable? = parentView?.background
}
