// Stand-in for ExpandableRecyclerView (not served by any registry here), written from the app's callers:
// the list that holds an ExpandableAdapter.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    fun requireAdapter(): ExpandableAdapter<*> = requireNotNull(adapter as? ExpandableAdapter<*>)

    /** Runs drawAction on the canvas clipped to the child's bounds, so drawing stays inside the row. */
    fun <T> clipAndDrawChild(canvas: Canvas, child: View, drawAction: (Canvas) -> T): T {
        val save = canvas.save()
        canvas.clipRect(child.left.toFloat(), child.top + child.translationY, child.right.toFloat(), child.bottom + child.translationY)
        try {
            return drawAction(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }
}
