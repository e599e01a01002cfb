/*
 * Keeps rendered page bitmaps in two pools under one lock. Active pages are ordered by cache
 * order, and the inactive pages are the previous active set waiting to be reused or evicted. A
 * separate list, guarded by its own monitor, holds pages with a fixed cap that are kept for reuse
 * on the next frame. retireActivePages moves all active pages to inactive, reusePage moves a
 * matching inactive page back, and offerPage evicts first and then adds. Every page dropped
 * through eviction, overflow, duplication or recycleAll has its bitmap recycled, so a page must
 * not be used after it leaves.
 */
package pdf.render;

import android.graphics.RectF;

import pdf.config.PdfCacheConfig;
import pdf.model.RenderedPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class RenderedPageCache {
    /**
     * Oldest page first at index 0. Guarded by synchronizing on the list itself, not on lock.
     */
    public final List cache;
    public final PageComparator comparator;
    /**
     * Both queues order pages by cache order, so poll returns the lowest. The initial capacity
     * only sizes the queues and does not cap them.
     */
    public final PriorityQueue activeQueue;
    public final PriorityQueue inactiveQueue;
    /**
     * Guards both priority queues. The cached list uses its own monitor, and no method holds both
     * at once.
     */
    public final Object lock;

    public RenderedPageCache() {
        lock = new Object();
        comparator = new PageComparator();

        activeQueue = new PriorityQueue(
                PdfCacheConfig.CacheLimits.MAX_ACTIVE_PAGES,
                comparator
        );

        inactiveQueue = new PriorityQueue(
                PdfCacheConfig.CacheLimits.MAX_ACTIVE_PAGES,
                comparator
        );

        cache = new ArrayList();
    }

    /**
     * Add a page to the "active queue"
     */
    public void offerPage(final RenderedPage rendered) {
        synchronized(lock) {
            // Evicting first keeps the total within the limit after the add. For example, with a
            // limit of 3 and 2 active plus 1 inactive page, one inactive page is recycled, leaving
            // 2, and the offer brings the total back to 3.
            evictExcess();

            activeQueue.offer(rendered);
        }
    }

    /**
     * Cache pages for easy reuse on the next draw frame
     */
    public void cachePage(final RenderedPage rendered) {
        synchronized(cache) {
            // Drops from the front, the oldest entries, until there is room for one more page.
            while (cache.size() >= PdfCacheConfig.CacheLimits.MAX_CACHED_PAGES) {
                RenderedPage toRemove = (RenderedPage) cache.remove(0);
                toRemove.getRenderedBitmap().recycle();
            }

            // A page equal to one already held is not added, and its bitmap is recycled instead.
            addOrRecycle((Collection) cache, rendered);
        }

    }

    public boolean containsPage(final int matPageNo, final RectF matBounds) {
        // The probe has no bitmap, and matching rests entirely on RenderedPage.equals.
        RenderedPage proxy = new RenderedPage(
                matPageNo,
                null,
                matBounds,
                true,
                0
        );

        synchronized(cache) {
            Iterator iterator = cache.iterator();

            RenderedPage page;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                page = (RenderedPage)iterator.next();
            } while(!page.equals(proxy));

            return true;
        }
    }

    /**
     * Snapshot all page containers from inactive and active queues
     */
    public List snapshotPages() {
        synchronized(lock) {
            // Inactive pages come first, then active ones. The copy lets callers iterate after the
            // lock is released.
            List snapshot = new ArrayList(inactiveQueue);
            snapshot.addAll(activeQueue);

            return snapshot;
        }
    }

    public List getCachedPages() {
        synchronized(cache) {
            // This is the live list, not a copy, so later cachePage and recycleAll calls change
            // what the caller holds.
            return cache;
        }
    }

    public final void evictExcess() {
        synchronized(lock) {
            // Inactive pages are evicted before any active one, lowest cache order first. Active
            // pages are only polled once the inactive queue is empty and the total is still at or
            // above the limit.
            while (activeQueue.size() + inactiveQueue.size() >= PdfCacheConfig.CacheLimits.MAX_ACTIVE_PAGES
                    && !inactiveQueue.isEmpty()) {
                RenderedPage evict = (RenderedPage) inactiveQueue.poll();
                evict.getRenderedBitmap().recycle();
            }

            while (activeQueue.size() + inactiveQueue.size() >= PdfCacheConfig.CacheLimits.MAX_ACTIVE_PAGES
                    && !activeQueue.isEmpty()) {
                RenderedPage evict = (RenderedPage) activeQueue.poll();
                evict.getRenderedBitmap().recycle();
            }

        }
    }

    public void retireActivePages() {
        synchronized (lock) {
            // After this, every held page sits in the inactive queue and stays there, first in
            // line for eviction, until reusePage brings it back.
            inactiveQueue.addAll(activeQueue);

            activeQueue.clear();
        }
    }

    public void recycleAll() {
        // Each pool's bitmaps are recycled and the pool emptied. The lock and the list monitor are
        // taken one after the other, never nested.
        synchronized(lock) {
            Iterator inactive = inactiveQueue.iterator();

            while(inactive.hasNext()) {
                RenderedPage rendered = (RenderedPage)inactive.next();
                rendered.getRenderedBitmap().recycle();
            }

            inactiveQueue.clear();

            Iterator active = activeQueue.iterator();

            while(active.hasNext()) {
                RenderedPage rendered = (RenderedPage)active.next();
                rendered.getRenderedBitmap().recycle();
            }

            activeQueue.clear();
        }

        synchronized(cache) {
            Iterator cached = cache.iterator();

            while(cached.hasNext()) {
                RenderedPage cachedPage = (RenderedPage)cached.next();
                cachedPage.getRenderedBitmap().recycle();
            }

            cache.clear();
        }
    }

    /**
     * Scans for a page equal to the new one. If one is found, the new page's bitmap is recycled
     * and the container is left unchanged, so it never holds two equal pages.
     */
    public final void addOrRecycle(final Collection container, final RenderedPage rendered) {
        Iterator iterator = container.iterator();

        RenderedPage page;
        do {
            if (!iterator.hasNext()) {
                container.add(rendered);

                return;
            }

            page = (RenderedPage)iterator.next();
        } while(!page.equals(rendered));

        rendered.getRenderedBitmap().recycle();
    }

    /**
     * Returns true when a matching page is held in either queue and false when neither has one.
     * Only a match found in the inactive queue is moved or reordered.
     */
    public boolean reusePage(final int matPageNo, final RectF matBounds, final int pageRotation) {
        RenderedPage proxy = new RenderedPage(
                matPageNo,
                null,
                matBounds,
                false,
                0
        );
        RenderedPage match;

        synchronized(lock) {
            match = findMatching(inactiveQueue, proxy);
            if (match != null) {
                // The page is taken out before its cache order changes, because a PriorityQueue
                // does not reposition an element whose key is changed in place.
                inactiveQueue.remove(match);
                match.setCacheOrder(pageRotation);

                activeQueue.offer(match);

                return true;
            } else {
                // A page already in the active queue is left where it is, with its order
                // unchanged.
                match = findMatching(activeQueue, proxy);

                return match != null;
            }
        }
    }

    /**
     * A linear scan in iterator order, not priority order, that returns the first page equal to
     * the probe, or null.
     */
    public static RenderedPage findMatching(final PriorityQueue container, final RenderedPage proxy) {
        Iterator iterator = container.iterator();

        RenderedPage rendered;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            rendered = (RenderedPage)iterator.next();
        } while(!rendered.equals(proxy));

        return rendered;
    }

    public class PageComparator implements Comparator {
        /**
         * Sorts ascending by cache order. For example, orders 5 and 2 compare as 1, so the page
         * with order 2 is polled first.
         */
        public int compareByPage(RenderedPage page1, RenderedPage page2) {
            if (page1.getCacheOrder() == page2.getCacheOrder()) {
                return 0;
            } else {
                return page1.getCacheOrder() > page2.getCacheOrder() ? 1 : -1;
            }
        }

        @Override
        public int compare(Object first, Object second) {
            return compareByPage((RenderedPage) first, (RenderedPage) second);
        }
    }
}
