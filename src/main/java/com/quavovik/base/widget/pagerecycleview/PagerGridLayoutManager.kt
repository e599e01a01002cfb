/*
 * Splits a grid into pages of rows × columns items. The constructor picks span count and direction
 * from the orientation argument: 1 gives horizontal scrolling with rows as spans, any other value
 * vertical with columns as spans. The layout-params overrides size each item to a fraction of the
 * visible area along the scroll axis, so one page fills it. After each real layout the page count
 * is recomputed, and after layout or when scrolling comes to rest the page holding the first
 * visible item is reported.
 */
package com.quavovik.base.widget.pagerecycleview

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid laid out in pages of [rows] x [columns] items: orientation 1 turns the pages horizontally
 * (each item a column's share of the width), 0 vertically. The listener hears the page count and
 * the page that settles after a scroll.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int, orientation: Int) :
    GridLayoutManager(null, if (orientation == 1) rows else columns, if (orientation == 1) HORIZONTAL else VERTICAL, false) {

    interface PageListener {
        fun onPageCountChanged(mPageCountTotal: Int)
        fun onPageSelected(pageIndex: Int)
    }

    private var pageListener: PageListener? = null
    private var pageCount = -1
    private var currentPage = -1

    val pageSize: Int get() = rows * columns

    fun setPageListener(listener: PageListener?) {
        pageListener = listener
    }

    /**
     * True when an item already has the page-fraction size along the scroll axis; e.g. a width of
     * 1080 with no padding and 4 columns needs width 270.
     */
    private fun itemSize(lp: ViewGroup.LayoutParams?): Boolean =
        if (orientation == HORIZONTAL) lp?.width == (width - paddingLeft - paddingRight) / columns
        else lp?.height == (height - paddingTop - paddingBottom) / rows

    /**
     * While width is 0, before the first measure, any params pass; afterwards params of the wrong
     * size are rejected so RecyclerView asks generateLayoutParams for new ones.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && (width == 0 || itemSize(lp))

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        super.generateLayoutParams(lp).also {
            // Integer division drops the remainder; e.g. 1000 across 3 columns gives 333 per item.
            if (orientation == HORIZONTAL) it.width = (width - paddingLeft - paddingRight) / columns
            else it.height = (height - paddingTop - paddingBottom) / rows
        }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Skipping pre-layout means each layout cycle reports at most once.
        if (state.isPreLayout) return
        // Ceiling division: 10 items with a page size of 6 give 2 pages, 0 items give 0.
        val count = (state.itemCount + pageSize - 1) / pageSize
        if (count != pageCount) {
            pageCount = count
            pageListener?.onPageCountChanged(count)
        }
        selectPage()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage()
    }

    private fun selectPage() {
        // Prefers the first fully visible item so a half-scrolled page does not count, falling
        // back to the first partly visible one; e.g. first 13 with page size 6 gives page 2. With
        // nothing visible no page is reported.
        val first = findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: findFirstVisibleItemPosition()
        if (first < 0) return
        val page = first / pageSize
        if (page != currentPage) {
            currentPage = page
            pageListener?.onPageSelected(page)
        }
    }
}
