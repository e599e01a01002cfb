/*
 * A GridLayoutManager that hands its sticky-header work to a StickyHeaderSupport. Attaching and
 * detaching set up and tear down the support, each layout re-reads which items are headers, and
 * every real layout or scroll that moved content updates the stuck header with the first visible
 * position.
 */
package com.quavovik.base.widget.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import forum.source.ItemsProvider;

/** A grid whose StickyHeaderModel rows stay at the top while their section scrolls. */
public class StickyGridLayoutManager extends GridLayoutManager {

    /**
     * Holds the header positions for this manager, and the helper only between attach and detach.
     */
    private final StickyHeaderSupport support;

    public StickyGridLayoutManager(Context context, int spanCount, int orientation, ItemsProvider provider) {
        super(context, spanCount, orientation, false);
        support = new StickyHeaderSupport(provider);
    }

    /** With false the stuck header lies flat; with true it is raised by 5dp. */
    public void setHeaderElevated(boolean elevated) {
        // false passes RecyclerView.NO_POSITION, the same value the support starts with.
        support.setElevationDp(elevated ? 5 : RecyclerView.NO_POSITION);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The support reads the orientation once here, when its helper is created for this
        // RecyclerView.
        support.attach(view, getOrientation());
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Drops the stuck header and the helper, so updates do nothing until the next attach.
        support.detach();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Headers are re-read on every pass, pre-layout included, but the stuck view is only
        // updated after the real pass.
        support.findHeaders();
        if (!state.isPreLayout()) support.update(this, findFirstVisibleItemPosition());
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Updates only when content moved; a scroll blocked at an edge returns 0 and changes
        // nothing.
        if (scrolled != 0) support.update(this, findFirstVisibleItemPosition());
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Same rule for horizontal grids, which scroll through this method instead.
        if (scrolled != 0) support.update(this, findFirstVisibleItemPosition());
        return scrolled;
    }
}
