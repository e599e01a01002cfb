/*
 * Text view that draws its four compound drawables at sizes read from XML, not at their intrinsic
 * sizes. The constructor reads a width and a height for each side into drawableBounds, then
 * applies them. Each side falls back to a shared default, which falls back to the text size. The
 * overridden setCompoundDrawablesWithIntrinsicBounds only stores drawables in compoundDrawables,
 * so they reach the screen only when applyDrawableBounds is called afterwards.
 */
package com.quavovik.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavovik.common.R;

public class DrawableTextView extends AppCompatTextView {

    /**
     * Indexed like the arguments of setCompoundDrawables: 0 left, 1 top, 2 right, 3 bottom. Any
     * slot may be null.
     */
    public Drawable[] compoundDrawables;
    // 左、上、右、下四个图标的宽和高
    public int[][] drawableBounds = new int[4][2];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // The per-side sizes fall back to these, and these fall back to the text size truncated to
        // whole pixels. For example, a 42.0px text size with only common_drawableWidth=20px set
        // gives the left drawable 20x42.
        int defaultDrawableWidth = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableWidth, (int) getTextSize());
        int defaultDrawableHeight = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableHeight, (int) getTextSize());
        drawableBounds[0][0] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableLeftWidth, defaultDrawableWidth);
        drawableBounds[0][1] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableLeftHeight, defaultDrawableHeight);
        drawableBounds[2][0] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableRightWidth, defaultDrawableWidth);
        drawableBounds[2][1] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableRightHeight, defaultDrawableHeight);
        drawableBounds[1][0] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableTopWidth, defaultDrawableWidth);
        drawableBounds[1][1] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableTopHeight, defaultDrawableHeight);
        drawableBounds[3][0] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableBottomWidth , defaultDrawableWidth);
        drawableBounds[3][1] = a.getDimensionPixelOffset(R.styleable.DrawableTextView_common_drawableBottomHeight, defaultDrawableHeight);
        a.recycle();
        // Applies the XML sizes to whatever compoundDrawables holds at this point.
        applyDrawableBounds();
    }

    public void applyDrawableBounds() {
        // Creating the array here lets the method work before any drawable has been stored. With
        // all slots null, the final call removes every compound drawable.
        if (null == compoundDrawables) {
            compoundDrawables = new Drawable[4];
        }

        if (null != compoundDrawables[0]) {
            // setCompoundDrawables draws each drawable with the bounds it already has, so each one
            // is sized here to its side's width and height, anchored at 0,0.
            compoundDrawables[0].setBounds(0, 0, drawableBounds[0][0], drawableBounds[0][1]);
        }
        if (null != compoundDrawables[1]) {
            compoundDrawables[1].setBounds(0, 0, drawableBounds[1][0], drawableBounds[1][1]);
        }
        if (null != compoundDrawables[2]) {
            compoundDrawables[2].setBounds(0, 0, drawableBounds[2][0], drawableBounds[2][1]);
        }
        if (null != compoundDrawables[3]) {
            compoundDrawables[3].setBounds(0, 0, drawableBounds[3][0], drawableBounds[3][1]);
        }
        // A null slot removes the drawable on that side.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // Overrides the superclass so drawables are only recorded, not shown and not given
        // intrinsic bounds; callers must follow with applyDrawableBounds. Each call replaces all
        // four slots, so passing null for a side clears it on the next apply.
        if (null == compoundDrawables) {
            compoundDrawables = new Drawable[4];
        }
        compoundDrawables[0] = left;
        compoundDrawables[1] = top;
        compoundDrawables[2] = right;
        compoundDrawables[3] = bottom;
    }
}
