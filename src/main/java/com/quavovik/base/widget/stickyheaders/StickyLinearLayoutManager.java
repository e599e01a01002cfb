/*
 * A LinearLayoutManager wired to a StickyHeaderSupport in the same way as the grid one: attach
 * builds the support's helper, detach drops it, layout re-reads the header positions, and real
 * layouts and moving scrolls update the stuck header from the first visible position.
 */
package com.quavovik.base.widget.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import forum.source.ItemsProvider;

/** A vertical list whose StickyHeaderModel rows stay at the top while their section scrolls. */
public class StickyLinearLayoutManager extends LinearLayoutManager {

    /** Told about header layout changes; StickyHeaderHelper takes one. */
    public interface LayoutCallback {
    }

    /**
     * Holds the header positions for this list, and the helper only between attach and detach.
     */
    private final StickyHeaderSupport support;

    public StickyLinearLayoutManager(Context context, ItemsProvider provider) {
        super(context);
        support = new StickyHeaderSupport(provider);
    }

    /** Raises the stuck header by dp. */
    public void elevateHeaders(int dp) {
        // May be called before the list is attached; the value is kept and applied at attach.
        support.setElevationDp(dp);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The orientation is read once here, when the support's helper is created.
        support.attach(view, getOrientation());
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removes the current stuck header; later scrolls update nothing until the list is
        // attached again.
        support.detach();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Header positions follow the provider's current items on each pass, but the stuck view
        // changes only after the real one.
        support.findHeaders();
        if (!state.isPreLayout()) support.update(this, findFirstVisibleItemPosition());
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // A scroll of 0 pixels, as at the end of the list, skips the update.
        if (scrolled != 0) support.update(this, findFirstVisibleItemPosition());
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Same rule for a horizontal list.
        if (scrolled != 0) support.update(this, findFirstVisibleItemPosition());
        return scrolled;
    }
}
