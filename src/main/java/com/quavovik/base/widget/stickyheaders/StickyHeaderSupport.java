/*
 * Shared state for the sticky layout managers: the positions of items that implement
 * StickyHeaderModel, plus a StickyHeaderHelper and ViewHolderCache made at attach. findHeaders
 * rebuilds the position list from the provider after layout, and update collects the header views
 * now on screen and passes them with the first visible position to the helper. update does nothing
 * until attach has run and again after detach.
 */
package com.quavovik.base.widget.stickyheaders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.sticky.StickyHeaderHelper;
import app.sticky.ViewHolderCache;
import forum.source.ItemsProvider;

/** The sticky-header work both layout managers share: finds header rows and keeps the copy on top. */
final class StickyHeaderSupport {

    private final ItemsProvider provider;
    /**
     * Cleared and refilled in place rather than replaced, so the list object given to the helper
     * at attach stays the same one.
     */
    private final List<Integer> headerPositions = new ArrayList<>();
    private StickyHeaderHelper helper;
    private ViewHolderCache cache;
    /**
     * Kept here so an elevation set before attach is applied when the helper is created.
     */
    private int elevationDp = RecyclerView.NO_POSITION;

    StickyHeaderSupport(ItemsProvider provider) {
        this.provider = provider;
    }

    void attach(RecyclerView view, int orientation) {
        helper = new StickyHeaderHelper(view);
        helper.setOrientation(orientation);
        helper.setStickyOffsetDp(elevationDp);
        helper.setHeaderPositions(headerPositions);
        cache = new ViewHolderCache(view);
    }

    void detach() {
        if (helper != null) {
            // The cache is left as is; the next attach replaces it.
            helper.removeCurrentHeader();
            helper.unregisterLayoutListener();
            helper = null;
        }
    }

    void setElevationDp(int dp) {
        elevationDp = dp;
        if (helper != null) helper.setStickyOffsetDp(dp);
    }

    /** Reads the header rows again (after a layout pass, when the data may have changed). */
    void findHeaders() {
        headerPositions.clear();
        List<?> items = provider.getItems();
        // With no items the list stays empty, so no item counts as a header.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof StickyHeaderModel) headerPositions.add(i);
        }
    }

    void update(RecyclerView.LayoutManager manager, int firstVisiblePosition) {
        if (helper == null) return;
        // A TreeMap keeps the visible headers ordered by adapter position, whatever order the
        // children are in.
        Map<Integer, View> visibleHeaders = new TreeMap<>();
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            int position = manager.getPosition(child);
            // Only children whose adapter position is a header are kept; e.g. headers at 0 and 8
            // with children 5 to 12 on screen give one entry, 8.
            if (headerPositions.contains(position)) visibleHeaders.put(position, child);
        }
        // The last argument is true only when nothing is visible, that is when the first position
        // is NO_POSITION.
        helper.updateSticky(firstVisiblePosition, visibleHeaders, cache, firstVisiblePosition == RecyclerView.NO_POSITION);
    }
}
