// Stand-in for ConsecutiveScroller (not served by any registry here), written from the app's callers.
// A vertical layout that stacks its children at full height and scrolls them as one: it scrolls itself by
// touch and takes the vertical scroll that nested scrolling children (RecyclerView) hand up. Children
// declared app:layout_isSticky="true" stick under stickyOffset, stacked, once they reach the top.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveScrollerLayout extends ViewGroup {

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public interface OnPermanentStickyChangeListener {
        void onStickyChange(List<View> views);
    }

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;
    private boolean nestedActive;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentHeight;
    private int stickyOffset;
    private int adjustHeightOffset;
    private OnScrollChangeListener onVerticalScrollChangeListener;
    private OnPermanentStickyChangeListener onPermanentStickyChangeListener;
    private List<View> stickyViews = new ArrayList<>();

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        onVerticalScrollChangeListener = listener;
    }

    public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener listener) {
        onPermanentStickyChangeListener = listener;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    /** Distance from the top at which sticky children stop (for a toolbar drawn over this layout). */
    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        updateSticky();
    }

    public int getAdjustHeightOffset() {
        return adjustHeightOffset;
    }

    /** Subtracted from the height of match_parent children, so that they fit under the sticky part. */
    public void setAdjustHeightOffset(int offset) {
        adjustHeightOffset = offset;
        requestLayout();
    }

    public void scrollToChild(View child) {
        scrollToChildWithOffset(child, 0);
    }

    /** Scrolls so that the child's top lies offset pixels below the sticky offset. */
    public void scrollToChildWithOffset(View child, int offset) {
        scroller.abortAnimation();
        scrollTo(0, childScrollY(child) - offset);
    }

    public void smoothScrollToChild(View child) {
        scroller.abortAnimation();
        scroller.startScroll(0, getScrollY(), 0, clamp(childScrollY(child)) - getScrollY());
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    public boolean theChildIsStick(View child) {
        return stickyViews.contains(child);
    }

    private int childScrollY(View child) {
        return child.getTop() - ((LayoutParams) child.getLayoutParams()).topMargin - stickyOffset;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int viewport = MeasureSpec.getSize(heightMeasureSpec);
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            // Children get their full content height here (UNSPECIFIED for wrap_content), so a
            // RecyclerView lays out every row. The library instead limits a scrollable child to
            // the layout's own height and scrolls its content inside it.
            int heightSpec = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, viewport - adjustHeightOffset - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        contentHeight = height;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int x;
            if (lp.align == LayoutParams.Align.CENTER) {
                x = (width - w) / 2;
            } else if (lp.align == LayoutParams.Align.RIGHT) {
                x = width - getPaddingRight() - lp.rightMargin - w;
            } else {
                x = getPaddingLeft() + lp.leftMargin;
            }
            y += lp.topMargin;
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        scrollTo(0, getScrollY());
        updateSticky();
    }

    // ---- scrolling ----

    private int scrollRange() {
        return Math.max(0, contentHeight - getHeight());
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, scrollRange()));
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, clamp(y));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < scrollRange();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (onVerticalScrollChangeListener != null && t != oldt) {
            onVerticalScrollChangeListener.onScrollChange(this, t, oldt, scrollState);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (onVerticalScrollChangeListener != null) {
            onVerticalScrollChangeListener.onScrollChange(this, getScrollY(), getScrollY(), state);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    private void fling(int velocityY) {
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, scrollRange());
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
            scroller.abortAnimation();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !nestedActive
                && Math.abs(ev.getY() - lastY) > touchSlop) {
            dragging = true;
            lastY = ev.getY();
            setScrollState(SCROLL_STATE_DRAGGING);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                scroller.abortAnimation();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollBy(0, (int) (lastY - ev.getY()));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && velocity != 0) {
                    fling(velocity);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                dragging = false;
                return true;
        }
        return true;
    }

    // ---- nested scrolling: scroll this layout first when moving up, the child first when moving down ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        nestedActive = true;
        scroller.abortAnimation();
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        nestedActive = false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0 && getScrollY() < scrollRange()) {
            int old = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - old;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed != 0) scrollBy(0, dyUnconsumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (velocityY > 0 && getScrollY() < scrollRange()) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    // ---- sticky children ----

    private void updateSticky() {
        // Every sticky child that has reached the line stays stuck, stacked under the one before.
        // The library does this only in its permanent-sticky mode; by default it keeps one sticky
        // child at the top and lets the next one push it off.
        List<View> stuck = new ArrayList<>();
        int line = getScrollY() + stickyOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !((LayoutParams) child.getLayoutParams()).isSticky) continue;
            if (child.getTop() < line) {
                child.setTranslationY(line - child.getTop());
                line += child.getHeight();
                stuck.add(child);
            } else {
                child.setTranslationY(0);
            }
        }
        if (!stuck.equals(stickyViews)) {
            stickyViews = stuck;
            invalidate();
            if (onPermanentStickyChangeListener != null) {
                onPermanentStickyChangeListener.onStickyChange(new ArrayList<>(stuck));
            }
        }
    }

    /** Draws stuck children last, over the content that scrolls under them. */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        int position = 0;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < childCount; i++) {
                if (stickyViews.contains(getChildAt(i)) == (pass == 1) && position++ == drawingPosition) return i;
            }
        }
        return drawingPosition;
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public enum Align { LEFT, CENTER, RIGHT }

        /** Horizontal placement of a child narrower than the layout. */
        public Align align = Align.LEFT;
        boolean isSticky;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only layout_isSticky is read from XML in this stub. The library's LayoutParams also
            // read attributes such as layout_align and layout_isConsecutive, so align keeps LEFT
            // unless set in code.
            isSticky = attrs != null
                    && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "layout_isSticky", false);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
