/*
 * Lets a CoordinatorLayout sit inside another nested-scrolling parent by acting as both parent and
 * child. Scroll events from an inner scrolling view arrive in the on* callbacks, which split the
 * work between this layout's own behaviours (through super) and the outer parent (through the
 * dispatch* methods). Pre-scroll and pre-fling go to the outer parent first, so it takes its share
 * before the behaviours; post-scroll and fling go to the behaviours first and then outward. All
 * child-side state lives in one NestedScrollingChildHelper, which needs start before dispatches
 * and stop at the end so that dispatches find a parent.
 */
package com.quavovik.base.widget.nestedscrollcoordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * A CoordinatorLayout that is also a nested-scrolling child: scrolls of its content are offered to
 * its own behaviours and then passed on to the scrolling parent around it.
 */
public class NestedScrollCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild2 {

    /**
     * Holds the child-side state, the enabled flag and the current outer parent; every child-side
     * method below delegates to it.
     */
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);

    public NestedScrollCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollCoordinatorLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper starts with nested scrolling disabled, so without this no scroll would reach
        // the outer parent.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // The behaviours are asked first, and the outer scroll is started either way; accepting
        // when either side accepts keeps the inner view sending events while someone can use them.
        boolean own = super.onStartNestedScroll(child, target, axes, type);
        return startNestedScroll(axes, type) || own;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Example: with dy 30 and the outer parent taking 20, the behaviours get 10; if they take
        // all 10, consumed[1] reports 30 to the inner view. offsetInWindow is passed as null, so
        // window movement is not tracked.
        int[] parentConsumed = new int[2];
        dispatchNestedPreScroll(dx, dy, parentConsumed, null, type);
        int[] own = new int[2];
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], own, type);
        consumed[0] = parentConsumed[0] + own[0];
        consumed[1] = parentConsumed[1] + own[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Behaviours handle the post-scroll first; the same consumed and unconsumed numbers then
        // go outward unchanged, so the outer parent sees what the inner view left.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // Ends the behaviours' scroll before releasing the outer parent for this input type.
        super.onStopNestedScroll(target, type);
        stopNestedScroll(type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // The outer parent gets the fling first; because of short-circuit evaluation the
        // behaviours are asked only when it declines.
        return dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // The outer parent is told the fling was consumed if either the inner view or a behaviour
        // took it; the result is true when either side handled it.
        boolean own = super.onNestedFling(target, velocityX, velocityY, consumed);
        return dispatchNestedFling(velocityX, velocityY, consumed || own) || own;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return helper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        helper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return helper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
