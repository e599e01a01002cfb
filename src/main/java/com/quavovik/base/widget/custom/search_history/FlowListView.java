/*
 * Arranges one child per adapter item in wrapping lines and hides lines past mFoldLines while
 * folded. The adapter calls onChanged, which rebuilds all children; onMeasure runs measureLines,
 * which breaks children into lines, sizes the view from the shown lines only and stores
 * shownLines; onLayout repeats the same breaking and gives children past shownLines an empty
 * frame. When folded content needs more than mFoldLines lines, the fold listener is called from
 * inside onMeasure and the children are measured again.
 */
package com.quavovik.base.widget.custom.search_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the adapter's item views out left to right, wrapping into lines. While folded, only the
 * first mFoldLines lines show; when the items need more lines, the fold listener is told the index
 * of the last child on the last shown line and the width left free on that line.
 */
public class FlowListView extends ViewGroup implements SearchHistoryAdapter.OnDataChangedListener {

    /**
     * Called only from onMeasure, with canFold and fold both true; index is a child index that
     * counts GONE children, and surplusWidth is negative when one child alone is wider than the
     * line.
     */
    public interface OnFoldChangedListener {
        void onFoldChanged(boolean canFold, boolean fold, int index, int surplusWidth);
    }

    protected SearchHistoryAdapter adapter;

    /** Whether lines past mFoldLines are hidden. */
    protected boolean folded = true;

    protected int mFoldLines = 2;

    private OnFoldChangedListener onFoldChangedListener;

    /** The fold listener is told once per rebuild. */
    private boolean foldNotified;

    /** Number of lines shown in the last measure; children on later lines are not laid out. */
    private int shownLines;

    public FlowListView(Context context) {
        this(context, null);
    }

    public FlowListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers this view as the adapter's change listener, then rebuilds at once, so a null
     * adapter leaves no children.
     */
    public void setAdapter(SearchHistoryAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        onChanged();
    }

    public SearchHistoryAdapter getAdapter() {
        return adapter;
    }

    public void setOnFoldChangedListener(OnFoldChangedListener listener) {
        this.onFoldChangedListener = listener;
    }

    /**
     * Rebuilding also clears foldNotified, so the listener can fire again for the new line count.
     */
    public void setmFoldLines(int foldLines) {
        this.mFoldLines = foldLines;
        onChanged();
    }

    /**
     * Rebuilds the child views from the adapter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onChanged() {
        removeAllViews();
        foldNotified = false;
        if (adapter == null) {
            return;
        }
        // Each item gets a fresh view from createView, filled by bindView; no views are reused
        // between rebuilds.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            View view = adapter.createView(this, item, i);
            adapter.bindView(view, item, i);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width nothing wraps, so all children end up on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int[] lines = measureLines(widthMeasureSpec, heightMeasureSpec, maxLineWidth);
        // foldNotified limits the call to once per rebuild; later measure passes over the same
        // children skip it.
        if (folded && lines[0] > mFoldLines && !foldNotified && onFoldChangedListener != null) {
            foldNotified = true;
            onFoldChangedListener.onFoldChanged(true, true, lines[1], lines[2]);
            // Lines are measured again so that children or fold state changed by the listener are
            // reflected in the size set below.
            lines = measureLines(widthMeasureSpec, heightMeasureSpec, maxLineWidth);
        }
        // Without an exact width the view is as wide as its widest shown line plus padding, capped
        // by an AT_MOST size: a 120 px line, 10 px padding on each side and a 300 px limit give
        // 140.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(lines[3] + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(lines[4] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Measures the children and breaks them into lines. Returns {line count, index of the last
     * child on line mFoldLines, free width on that line, widest shown line, height of the shown lines}.
     */
    private int[] measureLines(int widthMeasureSpec, int heightMeasureSpec, int maxLineWidth) {
        int lineCount = 0, lineWidth = 0, lineHeight = 0;
        int foldIndex = -1, foldSurplus = 0, maxWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole parent spec, not against the width left on
            // its line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int childWidth = getViewWidth(child);
            int childHeight = getViewHeight(child);
            // A new line starts at the first visible child or when the child would overflow; the
            // lineWidth check lets a child wider than the line sit alone on a line instead of
            // opening empty ones.
            if (lineCount == 0 || (lineWidth > 0 && lineWidth + childWidth > maxLineWidth)) {
                // The finished line's height counts only if that line is shown.
                if (lineCount > 0 && (!folded || lineCount <= mFoldLines)) {
                    height += lineHeight;
                }
                lineCount++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            // Updated for every child on line mFoldLines, so it ends at that line's last child: a
            // 300 px line holding children 100 and 120 wide gives the second child's index and 80.
            if (lineCount == mFoldLines) {
                foldIndex = i;
                foldSurplus = maxLineWidth - lineWidth;
            }
            if (!folded || lineCount <= mFoldLines) {
                maxWidth = Math.max(maxWidth, lineWidth);
            }
        }
        // The last line is closed here, because the loop only adds a height when a new line
        // starts.
        if (lineCount > 0 && (!folded || lineCount <= mFoldLines)) {
            height += lineHeight;
        }
        shownLines = folded ? Math.min(lineCount, mFoldLines) : lineCount;
        return new int[]{lineCount, foldIndex, foldSurplus, maxWidth, height};
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Breaking uses the laid-out width, so lines match those of measureLines when it equals
        // the measured content width.
        int maxLineWidth = r - l - getPaddingLeft() - getPaddingRight();
        int line = 0, x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = getViewWidth(child);
            if (line == 0 || (x > 0 && x + childWidth > maxLineWidth)) {
                if (line > 0) {
                    y += lineHeight;
                }
                line++;
                x = 0;
                lineHeight = 0;
            }
            // Children on hidden lines stay attached but get an empty frame at the top left.
            if (line > shownLines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The cast holds because checkLayoutParams accepts only MarginLayoutParams, so addView
            // converts any other params through generateLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, getViewHeight(child));
        }
    }

    /**
     * Width of a view with its margins; a view not measured yet is measured unbounded first.
     */
    public int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        // A measured width of 0 is taken as not measured yet, so a view that truly measures 0 wide
        // is measured again unbounded.
        if (view.getMeasuredWidth() == 0) {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int width = view.getMeasuredWidth();
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            width += lp.leftMargin + lp.rightMargin;
        }
        return width;
    }

    /**
     * Unlike getViewWidth it has no null check and never measures, so the view must already be
     * measured.
     */
    private int getViewHeight(View view) {
        int height = view.getMeasuredHeight();
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            height += lp.topMargin + lp.bottomMargin;
        }
        return height;
    }

    /**
     * Detaches a view from its parent, if it has one, so it can be added again.
     */
    public void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
