/*
 * Keeps the parent from taking over a gesture along one axis: it records the touch at ACTION_DOWN
 * and, once movement along the configured direction passes the system touch slop and outweighs the
 * other axis, asks the parent not to intercept until the finger lifts or the gesture is cancelled.
 */
package com.quavovik.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class RefreshSlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val touchSlop: Int
    private var downX = 0f
    private var downY = 0f
    private var isIntercepting = false

    private val directionVertical = 1

    private var directionHorizontal = 0

    /**
     * Only the axis matching direction is tested on each move.
     */
    private var direction = directionVertical

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isIntercepting = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isIntercepting) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)

                    // With a slop of 8, moving dy = 12 and dx = 5 in vertical mode sets the flag,
                    // which then stays set for the rest of the gesture.
                    if (direction == directionHorizontal) {
                        // 判断是否是横滑手势，如果是则拦截事件
                        if (dx > touchSlop && dx > dy) {
                            isIntercepting = true
                        }
                    } else if (direction == directionVertical) {
                        // 判断是否是竖滑手势，如果是则拦截事件
                        if (dy > touchSlop && dy > dx) {
                            isIntercepting = true
                        }
                    }
                }
                // 根据 requestDisallowInterceptTouchEvent 当前是否拦截来设置是否允许父视图拦截事件
                parent.requestDisallowInterceptTouchEvent(isIntercepting)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isIntercepting = false
                // 在手指抬起或取消时，重置为不拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // The checks above only steer the parent; what is returned is the FrameLayout default.
        return super.onInterceptTouchEvent(ev)
    }

}
