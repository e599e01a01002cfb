package select

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Drag-select over a list: a sideways drag that starts on an item selects it, and moving the finger on over
 * further rows selects each row it reaches; the listener hears each newly covered run (start, count).
 */
class TouchSelectHelper : RecyclerView.OnItemTouchListener {

    interface SelectListener {
        fun onSelectChange(start: Int, count: Int, isSelected: Boolean)
    }

    private var listener: SelectListener? = null
    private var active = false
    private var downX = 0f
    private var downY = 0f
    private var first = RecyclerView.NO_POSITION
    private var last = RecyclerView.NO_POSITION

    fun setSelectListener(listener: SelectListener) {
        this.listener = listener
    }

    /** A long press on an item (already toggled by its own click) starts the drag-select there. */
    fun onItemSelected(position: Int) {
        active = true
        first = position
        last = position
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                active = false
                downX = e.x
                downY = e.y
                first = position(rv, e)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                if (!active && first != RecyclerView.NO_POSITION && dx > ViewConfiguration.get(rv.context).scaledTouchSlop && dx > abs(e.y - downY)) {
                    active = true
                    last = first
                    listener?.onSelectChange(first, 1, true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> active = false
        }
        return active
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val pos = position(rv, e)
                if (pos == RecyclerView.NO_POSITION || pos == last) return
                // Only the rows between the last reported one and the finger are new.
                if (pos > last) listener?.onSelectChange(last + 1, pos - last, true)
                else listener?.onSelectChange(pos, last - pos, true)
                last = pos
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> active = false
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun position(rv: RecyclerView, e: MotionEvent): Int =
        rv.findChildViewUnder(e.x, e.y)?.let { rv.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
}
