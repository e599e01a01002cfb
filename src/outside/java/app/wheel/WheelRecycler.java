package app.wheel;

import android.view.View;
import android.widget.LinearLayout;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Recycler stores wheel items to reuse.
 */
public class WheelRecycler {
    public WheelView wheel;
    public List itemViews;
    public List emptyItemViews;

    /**
     * Constructor
     *
     * @param view the wheel view
     */
    public WheelRecycler(WheelView view) {
        wheel = view;
    }

    public void clearCache() {
        if (itemViews != null) {
            itemViews.clear();
        }
        if (emptyItemViews != null) {
            emptyItemViews.clear();
        }
    }

    /**
     * Recycles items from specified layout.
     * There are saved only items not included to specified range.
     * All the cached items are removed from original layout.
     *
     * @param layout       the layout containing items to be cached
     * @param firstItem    the number of first item in layout
     * @param itemsRange   the items range
     * @return the new value of first item number
     */
    public int removeInvalidViews(LinearLayout layout, int firstItem,
            ItemsRange itemsRange) {
        // cache invalid items
        int firstInvalidItem = firstItem;
        for (int i = 0; i < layout.getChildCount(); ) {
            if (!itemsRange.isValid(firstItem)) {
                View item = layout.getChildAt(i);
                cacheView(item, firstItem);
                layout.removeViewAt(i);
                if (i == 0) { // first item
                    firstInvalidItem++;
                }
            } else {
                i++; // go to next item
            }
            firstItem++;
        }
        return firstInvalidItem;
    }

    /**
     * Adds item to cache.
     * There are two type of items can be cached: valid and empty.
     *
     * @param view the wheel item
     * @param index the number of view item
     */
    public final void cacheView(View view, int index) {
        int count = wheel.getViewAdapter().getItemsCount();

        // check whether the specified item is valid to wheel items range
        if (index < 0 || index >= count) {
            if (wheel.isCyclic()) {
                // check whether wheel items are looped
                while (index < 0) {
                    index = index + count;
                }
                index = index % count;
            } else {
                // add empty view to cache
                emptyItemViews = addToCache(view, emptyItemViews);
                return;
            }
        }
        itemViews = addToCache(view, itemViews);
    }

    /**
     * Adds view to specified cache. Creates a cache list if it is null.
     *
     * @param view the view to be cached
     * @param cache the cache list
     * @return the specified cache or a new created one if cache is null
     */
    public final List addToCache(View view, List cache) {
        if (cache == null) {
            cache = new LinkedList();
        }
        cache.add(view);
        return cache;
    }

    /**
     * Gets the first saved empty view from cache.
     *
     * @return the cached empty view
     */
    public View pollEmptyView() {
        return pollFirstView(emptyItemViews);
    }

    /**
     * Gets the first saved item view from cache.
     *
     * @return the cached item view
     */
    public View pollItemView() {
        return pollFirstView(itemViews);
    }

    /**
     * Gets the first saved view from specified cache.
     *
     * @param cacheViews the cache
     *
     * @return the cached view
     */
    public final View pollFirstView(List cacheViews) {
        View view = null;
        if (cacheViews != null && cacheViews.size() > 0) {
            view = (View) cacheViews.get(0);
            cacheViews.remove(0);
        }
        return view;
    }
}
