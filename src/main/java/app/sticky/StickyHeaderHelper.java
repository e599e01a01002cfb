/*
 * Pins a copy of the current section header over a RecyclerView. A holder from ViewHolderCache is
 * bound to the header position, its itemView is added to the recycler's parent, and the copy is
 * translated along the scroll axis. updateSticky is called with the first visible position and the
 * laid-out views keyed by position; it picks the header from the list given to setHeaderPositions,
 * binds or removes the copy, pushes it off as the following view overlaps it, and then posts an
 * elevation change. Removals go through a posted runnable guarded by pendingRestore, and work that
 * needs measured sizes waits in one-shot layout listeners.
 */
package app.sticky;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.stickyheaders.StickyLinearLayoutManager;

import java.util.List;
import java.util.Map;

public final class StickyHeaderHelper {

    @NonNull private final RecyclerView recyclerView;
    /**
     * Computed once in the constructor from left, right and top padding; bottom padding is not
     * counted, and later padding changes are not seen.
     */
    private final boolean hasRecyclerPadding;

    /**
     * Starts at 0, the value of LinearLayoutManager.HORIZONTAL, until setOrientation is called;
     * most axis choices below test for VERTICAL and take the horizontal branch otherwise.
     */
    private int orientation;

    /**
     * Adapter position of the header the copy currently shows, or NO_POSITION when no copy is
     * bound.
     */
    private int currentHeaderPos = RecyclerView.NO_POSITION;
    /**
     * Both are null while no copy is attached; stickyView is the holder's itemView, placed in the
     * recycler's parent.
     */
    private RecyclerView.ViewHolder stickyHolder;
    private View stickyView;
    /**
     * Elevation in px applied while the copy is fully pinned; -1 means unresolved, and
     * updateStickyAnimation then does nothing.
     */
    private float stickyOffset = -1;
    private int pendingPosition = RecyclerView.NO_POSITION;
    /**
     * Set when a removal is requested. The posted removal runs only if this is still set, and
     * every bind clears it, so binding a header before the post runs cancels the removal.
     */
    private boolean pendingRestore;

    public StickyHeaderHelper(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        hasRecyclerPadding = hasPadding();
    }

    /**
     * Resets currentHeaderPos so the next updateSticky sees any header as a change. If the cached
     * holder is still attached, it is then rebound in place and the posted removal is skipped.
     */
    public void setOrientation(final int orientation) {
        this.orientation = orientation;
        currentHeaderPos = RecyclerView.NO_POSITION;
        pendingRestore = true;
        postPendingUpdate();
    }

    public void setLayoutCallback(StickyLinearLayoutManager.LayoutCallback callback) { }

    /**
     * A value other than -1 is stored as dp but takes effect only while stickyOffset is still -1,
     * either before the first conversion or after -1 has cleared both fields. Example: 4 dp on a
     * density 2.0 screen gives an elevation of 8 px at the next new bind.
     */
    public void setStickyOffsetDp(int offsetDp) {
        if (offsetDp != RecyclerView.NO_POSITION) {
            pendingPosition = offsetDp;
        } else {
            stickyOffset = -1;
            pendingPosition = RecyclerView.NO_POSITION;
        }
    }

    /**
     * findHeaderPosition stops at the first entry past the first visible position, so the list
     * must be ascending. It must be set before any updateSticky call that is not clearing the
     * adapter.
     */
    public void setHeaderPositions(@NonNull List<Integer> positions) {
        headerPositions = positions;
    }

    @Nullable private List<Integer> headerPositions;

    /**
     * clearingAdapter skips the header search and forces the no-header path.
     */
    public void updateSticky(
            final int firstVisiblePosition,
            final @NonNull Map<Integer, View> viewsIndexedByPosition,
            final @NonNull ViewHolderCache cache,
            boolean clearingAdapter) {

        final int nextHeaderPos = clearingAdapter ? RecyclerView.NO_POSITION
                : findHeaderPosition(firstVisiblePosition, viewsIndexedByPosition.get(firstVisiblePosition));

        // Null when the chosen header is not among the laid-out views; hasPositiveOffset treats
        // null as false, so such a header can still be pinned.
        final View nextHeader = viewsIndexedByPosition.get(nextHeaderPos);

        if (nextHeaderPos != currentHeaderPos) {
            // In a padded recycler, no copy is pinned while the header's own view is still past
            // the leading edge (y > 0 when vertical). Removal is posted rather than done now, so a
            // bind in the meantime cancels it.
            if (nextHeaderPos == RecyclerView.NO_POSITION
                    || (hasRecyclerPadding && hasPositiveOffset(nextHeader))) {
                pendingRestore = true;
                postPendingUpdate();
                currentHeaderPos = RecyclerView.NO_POSITION;
            } else {
                currentHeaderPos = nextHeaderPos;
                RecyclerView.ViewHolder viewHolder = cache.getViewHolder(nextHeaderPos);
                bindStickyHeader(viewHolder, nextHeaderPos);
            }
        } else {
            // The header is unchanged, but its real view is past the leading edge again; the copy
            // is removed immediately rather than through the posted path.
            if (hasRecyclerPadding && hasPositiveOffset(nextHeader)) {
                removeStickyView(currentHeaderPos);
                currentHeaderPos = RecyclerView.NO_POSITION;
            }
        }

        refreshHeader(viewsIndexedByPosition);

        // Posted so the elevation check runs after this pass and reads the translation that
        // refreshHeader just set.
        recyclerView.post(() -> updateStickyAnimation());
    }

    public void removeCurrentHeader() {
        removeStickyView(currentHeaderPos);
        currentHeaderPos = RecyclerView.NO_POSITION;
    }

    public void unregisterLayoutListener() {
        recyclerView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
    }

    private void removeStickyIfPending(int headerPos) {
        if (pendingRestore) {
            removeStickyView(headerPos);
        }
    }

    /**
     * Returns 0 when the next header does not overlap, which tells refreshHeader to reset.
     * Example: sticky height 48 and next header at y 30 give -18, shifting the copy up by 18 px.
     */
    private float updateHeaderTranslation(View nextHeader) {
        float translation = 0f;
        final boolean withinRange = isViewOverlapping(nextHeader);

        if (withinRange) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                translation = -(stickyView.getHeight() - nextHeader.getY());
                stickyView.setTranslationY(translation);
            } else {
                translation = -(stickyView.getWidth() - nextHeader.getX());
                stickyView.setTranslationX(translation);
            }
        }

        return translation;
    }

    /**
     * Returns the last header at or before the first visible position, or NO_POSITION if there is
     * none. Example, with headers [0, 5, 12]: a first visible position of 7 gives 5. If the first
     * visible view is itself a header at a list index above 0 but starts past the leading edge
     * (position 5 at y 10), the previous header, 0, is returned because 5 has not reached the edge
     * yet.
     */
    private int findHeaderPosition(int firstVisiblePosition, View topView) {
        final boolean hasChildInset = isBeyondLeadingEdge(topView);
        int realFirstVisible = firstVisiblePosition;

        if (hasChildInset) {
            int currentHeaderIndex = headerPositions.indexOf(realFirstVisible);

            if (currentHeaderIndex > 0) {
                return headerPositions.get(currentHeaderIndex - 1);
            }
        }

        int nextHeaderPos = RecyclerView.NO_POSITION;

        for (int headerPosition : headerPositions) {
            if (headerPosition > realFirstVisible) {
                break;
            }
            nextHeaderPos = headerPosition;
        }

        return nextHeaderPos;
    }

    /**
     * When ViewHolderCache hands back the holder already shown (same view type), it is rebound in
     * place to the new position, and a layout sync keeps a pushed copy aligned if its size
     * changes. Otherwise the old copy is removed, and the new itemView is bound, kept invisible
     * until refreshHeader positions it, added to the recycler's parent and given padding margins.
     */
    private void bindStickyHeader(RecyclerView.ViewHolder viewHolder, int position) {
        if (stickyHolder == viewHolder) {
            onStickyRemoved(currentHeaderPos);
            recyclerView.getAdapter().onBindViewHolder(stickyHolder, position);
            stickyHolder.itemView.requestLayout();
            scheduleLayoutSync();
            onStickyBound(position);
            pendingRestore = false;
            return;
        }

        removeStickyView(currentHeaderPos);
        stickyHolder = viewHolder;
        recyclerView.getAdapter().onBindViewHolder(stickyHolder, position);
        stickyView = stickyHolder.itemView;
        onStickyBound(position);

        resolveStickyOffset(stickyView.getContext());

        stickyView.setVisibility(View.INVISIBLE);
        recyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);

        // The recycler's parent must be a ViewGroup; with padding, the copy's layout params must
        // also be MarginLayoutParams for applyLayoutMargins.
        getParentView().addView(stickyView);

        if (hasRecyclerPadding) {
            applyLayoutMargins(stickyView);
        }

        pendingRestore = false;
    }

    private void applyLayoutMargins(View stickyView) {
        applyMargins((ViewGroup.MarginLayoutParams)stickyView.getLayoutParams());
    }

    /**
     * Vertical lists inset the copy by the recycler's left and right padding, and horizontal ones
     * by its top padding. Example: a vertical list with left 16, top 24 and right 16 gives margins
     * 16, 0, 16, 0.
     */
    private void applyMargins(ViewGroup.MarginLayoutParams params) {
        params.setMargins(
                orientation == LinearLayoutManager.VERTICAL ? recyclerView.getPaddingLeft() : 0,
                orientation == LinearLayoutManager.VERTICAL ? 0 : recyclerView.getPaddingTop(),
                orientation == LinearLayoutManager.VERTICAL ? recyclerView.getPaddingRight() : 0,
                0);
    }

    private void onStickyBound(int headerPos) { }

    private void onStickyRemoved(int removedPos) { }

    /**
     * A translation of 0 means the copy is fully pinned, so it is raised to stickyOffset; any
     * push-off translation drops it back to z 0.
     */
    private void updateStickyAnimation() {
        if (stickyOffset == -1 || stickyView == null) {
            return;
        }

        if (looksSticky()) {
            showStickyHeader();
        } else {
            hideStickyHeader();
        }
    }

    /**
     * The view tag records whether the raise is applied, so repeated passes do not restart the
     * same animation; markApplied and markRemoved return true when there is nothing to change.
     */
    private void showStickyHeader() {
        if (markApplied()) return;
        stickyView.setTag(true);  // mark as applied
        stickyView.animate().z(stickyOffset);
    }

    private void hideStickyHeader() {
        if (markRemoved()) return;
        stickyView.setTag(null);  // mark as removed
        stickyView.animate().z(0);
    }

    private boolean markRemoved() {
        return !Boolean.TRUE.equals(stickyView.getTag());
    }

    private boolean markApplied() {
        return Boolean.TRUE.equals(stickyView.getTag());
    }

    private void shiftStickyView(int delta) {
        if (stickyView == null) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            stickyView.setTranslationY(stickyView.getTranslationY() + delta);
        } else {
            stickyView.setTranslationX(stickyView.getTranslationX() + delta);
        }
    }

    private boolean isViewOverlapping(@Nullable View headerView) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            return headerView.getY() < stickyView.getHeight();
        } else {
            return headerView.getX() < stickyView.getWidth();
        }
    }

    private boolean looksSticky() {
        return orientation == LinearLayoutManager.VERTICAL && stickyView.getTranslationY() == 0
                || orientation == LinearLayoutManager.HORIZONTAL && stickyView.getTranslationX() == 0;
    }

    private boolean isBeyondLeadingEdge(@Nullable View headerView) {
        if (headerView == null) return false;
        return orientation == LinearLayoutManager.VERTICAL ?
                headerView.getY() > 0 :
                headerView.getX() > 0;
    }

    private void resetTranslation() {
        if (orientation == LinearLayoutManager.VERTICAL) {
            stickyView.setTranslationY(0);
        } else {
            stickyView.setTranslationX(0);
        }
    }

    private void resolveStickyOffset(Context context) {
        if ((pendingPosition != RecyclerView.NO_POSITION) && stickyOffset == -1) {
            stickyOffset = dpToPx(context, pendingPosition);
        }
    }

    private float dpToPx(Context context, int dp) {
        // Example: 4 dp at density 2.625 gives 10.5 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    private void postPendingUpdate() {
        final int headerPos = currentHeaderPos;
        getParentView().post(() -> removeStickyIfPending(headerPos));
    }

    /**
     * Records the copy's extent before the requested re-layout. Afterwards, if the copy is pushed
     * (negative translation) and the extent changed, it is shifted by old minus new so its
     * trailing edge stays put. Example: height 48 growing to 60 at translationY -18 shifts it by
     * -12 to -30, leaving the bottom at 30.
     */
    private void scheduleLayoutSync() {
        final View view = stickyView;
        if (view == null) {
            return;
        }
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // extent before the re-layout, used to keep a scrolled header in place
                    private final int extent = getStickyExtent(StickyHeaderHelper.this);
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the listener fires only once; the copy may also have
                        // been dropped before this layout ran.
                        view.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        if (stickyView == null) {
                            return;
                        }

                        final int currentExtent = getStickyExtent(StickyHeaderHelper.this);
                        if (hasScrolledHeader(StickyHeaderHelper.this) &&
                                extent != currentExtent) {
                            applyStickyShift(
                                    StickyHeaderHelper.this,
                                    extent - currentExtent);
                        }
                    }
                });
    }

    /**
     * Drops the visibility listener and both references, so the next bind takes the full add path
     * even for the same cached holder.
     */
    private void removeStickyView(int headerPos) {
        if (stickyView != null) {
            getParentView().removeView(stickyView);
            onStickyRemoved(headerPos);
            unregisterLayoutListener();
            stickyView = null;
            stickyHolder = null;
        }
    }

    private int measureStickyExtent() {
        if (stickyView == null) {
            return 0;
        }

        return orientation == LinearLayoutManager.VERTICAL ?
                stickyView.getHeight() : stickyView.getWidth();
    }

    /**
     * Needs a measured copy: a zero height, checked in both orientations, defers the whole refresh
     * until after the next layout. For the chosen entry to be the nearest following one, the map
     * must iterate its keys in ascending order. If no later entry exists or it does not overlap,
     * the translation returns to 0. The copy is first made visible here.
     */
    private void refreshHeader(Map<Integer, View> headers) {
        if (stickyView == null) {
            return;
        }

        if (stickyView.getHeight() == 0) {
            deferUpdate(headers);
            return;
        }

        // only the first header after the current one decides the translation
        boolean reset = true;
        for (Map.Entry<Integer, View> viewEntry : headers.entrySet()) {
            final int key = viewEntry.getKey();
            final View nextHeader = viewEntry.getValue();
            if (key <= currentHeaderPos) {
                continue;
            }

            reset = updateHeaderTranslation(nextHeader) == 0;
            break;
        }

        if (reset) {
            resetTranslation();
        }

        stickyView.setVisibility(View.VISIBLE);
    }

    /**
     * Retries refreshHeader with the same map after the copy's next layout, requesting a parent
     * layout first; if the copy still has zero height, it defers again.
     */
    private void deferUpdate(Map<Integer, View> headers) {
        final View view = stickyView;
        if (view == null) {
            return;
        }

        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        if (stickyView == null) {
                            return;
                        }

                        getParentGroup(StickyHeaderHelper.this)
                                .requestLayout();

                        updateFromMap(StickyHeaderHelper.this, headers);
                    }
                });

    }

    private boolean isHeaderScrolled() {
        if (stickyView == null) {
            return false;
        }

        final boolean isScrolled  = orientation == LinearLayoutManager.VERTICAL ?
                stickyView.getTranslationY() < 0 :
                stickyView.getTranslationX() < 0;
        return isScrolled;
    }

    private ViewGroup getParentView() {
        return (ViewGroup)recyclerView.getParent();
    }

    private boolean hasPadding() {
        return recyclerView.getPaddingLeft() > 0
                || recyclerView.getPaddingRight() > 0
                || recyclerView.getPaddingTop() > 0;
    }

    private boolean hasPositiveOffset(@Nullable View headerView) {
        if (headerView == null) return false;

        return orientation == LinearLayoutManager.VERTICAL ?
                headerView.getY() > 0 :
                headerView.getX() > 0;
    }

    private static void applyStickyShift(StickyHeaderHelper stickyHeaderHelper, int delta) {
        stickyHeaderHelper.shiftStickyView(delta);
    }

    private static int getStickyExtent(StickyHeaderHelper stickyHeaderHelper) {
        return stickyHeaderHelper.measureStickyExtent();
    }

    private static boolean hasScrolledHeader(StickyHeaderHelper stickyHeaderHelper) {
        return stickyHeaderHelper.isHeaderScrolled();
    }

    private static ViewGroup getParentGroup(StickyHeaderHelper stickyHeaderHelper) {
        return stickyHeaderHelper.getParentView();
    }

    private static void updateFromMap(StickyHeaderHelper stickyHeaderHelper, Map<Integer, View> viewMap) {
        stickyHeaderHelper.refreshHeader(viewMap);
    }

    /**
     * Registered while a copy is attached. On each global layout it copies the recycler's
     * visibility onto the copy, which lives outside the recycler and so does not follow it
     * otherwise.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int visibility = getRecyclerView(StickyHeaderHelper.this).getVisibility();
                    if (getStickyView(StickyHeaderHelper.this) != null) {
                        getStickyView(StickyHeaderHelper.this).setVisibility(visibility);
                    }
                }
            };

    private static RecyclerView getRecyclerView(StickyHeaderHelper stickyHeaderHelper) {
        return stickyHeaderHelper.recyclerView;
    }

    private static View getStickyView(StickyHeaderHelper stickyHeaderHelper) {
        return stickyHeaderHelper.stickyView;
    }
}
