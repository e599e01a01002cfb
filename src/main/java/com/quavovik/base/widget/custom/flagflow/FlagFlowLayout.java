/*
 * Shows text labels in rows that wrap. setLabels inflates one item per label and sets its text.
 * onMeasure walks the children to count rows and total size, and onLayout repeats the same walk to
 * place them. Both passes read the spacings stored by setLabels and must break rows by the same
 * rule, or children would be placed differently from how they were measured.
 */
package com.quavovik.base.widget.custom.flagflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Labels laid out in rows that wrap, each inflated from an item layout whose first TextView shows the label. */
public class FlagFlowLayout extends ViewGroup {
    /**
     * Set only by setLabels, so both stay 0 until it is called.
     */
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlagFlowLayout(Context context) {
        super(context);
    }

    public FlagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the labels; a null list clears them. */
    public void setLabels(List<String> labels, int itemLayout, int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        removeAllViews();
        if (labels == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String label : labels) {
            // Passing attachToRoot false lets the item's layout params be resolved against this
            // group before addView attaches it.
            View item = inflater.inflate(itemLayout, this, false);
            // An item with no TextView is still added, just without any text.
            TextView text = item instanceof TextView ? (TextView) item : firstText(item);
            if (text != null) text.setText(label);
            addView(item);
        }
    }

    /**
     * Depth-first search in child order, so the label goes into the first TextView met, parents
     * before children.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = firstText(group.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width nothing ever wraps and every child sits on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > 0 puts a child wider than the row on a row of its own instead of wrapping
            // forever. Example with maxWidth 100, spacing 10 and widths 40, 40, 40: x goes 50,
            // then 100, then 140 > 100, so the third child wraps and the measured width is 90.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            // Subtracting the spacing drops the gap after the row's last child.
            width = Math.max(width, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row's height is added here because the loop adds a row's height only when the
        // next row starts.
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, counted from the left padding edge so the results
            // match.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
