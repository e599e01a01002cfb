/*
 * RecyclerView's SnapHelper calls findSnapView when a scroll comes to rest and
 * findTargetSnapPosition on a fling, then scrolls by what calculateDistanceToFinalSnap gives for
 * the chosen view; both finders count a position as a page start when it is a multiple of
 * pageSize.
 */
package valtadex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.quavovik.base.widget.pagerecycleview.PagerGridLayoutManager

/** Snaps a PagerGridLayoutManager's list to whole pages: a fling turns one page, a drag settles on the nearer page. */
class PagerGridSnapHelper : SnapHelper() {

    /**
     * Any other layout manager gives 1, so every position counts as a page start.
     */
    private fun pageSize(lm: RecyclerView.LayoutManager) = (lm as? PagerGridLayoutManager)?.pageSize ?: 1

    /**
     * The view's leading edge past the padding, measured on the scroll axis only; the other entry
     * is 0.
     */
    override fun calculateDistanceToFinalSnap(lm: RecyclerView.LayoutManager, targetView: View): IntArray =
        if (lm.canScrollHorizontally()) intArrayOf(lm.getDecoratedLeft(targetView) - lm.paddingLeft, 0)
        else intArrayOf(0, lm.getDecoratedTop(targetView) - lm.paddingTop)

    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        var best: View? = null
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) ?: continue
            // Only page-first children compete, so with none attached the result is null.
            if (lm.getPosition(child) % pageSize(lm) != 0) continue
            val distance = Math.abs(calculateDistanceToFinalSnap(lm, child).let { it[0] + it[1] })
            if (distance < bestDistance) {
                bestDistance = distance
                best = child
            }
        }
        return best
    }

    override fun findTargetSnapPosition(lm: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val first = lm.getChildAt(0)?.let { lm.getPosition(it) } ?: return RecyclerView.NO_POSITION
        val size = pageSize(lm)
        val forward = if (lm.canScrollHorizontally()) velocityX > 0 else velocityY > 0
        // With page size 6 and first child at 8, a positive fling gives page 2, position 12, and
        // any other gives position 6; with itemCount 10, the 12 is clamped to 9.
        val page = first / size + if (forward) 1 else 0
        return (page * size).coerceAtMost(lm.itemCount - 1)
    }
}
