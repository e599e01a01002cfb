/*
 * A ViewPager that can be frozen with setLocked. While locked, it neither intercepts nor handles
 * touches, so its children receive the whole gesture. An IllegalArgumentException thrown while
 * intercepting is caught and treated as "do not intercept", so the touch stream continues instead
 * of crashing.
 */
package com.quavovik.preview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public static final int[] LAYOUT_ATTRS = new int[]{
            android.R.attr.layout_gravity
    };

    public boolean locked = false;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.locked) {
            // While locked, the pager never takes the gesture away from a child.
            return false;
        }

        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because of the short-circuit, super is not called while locked, so the pager neither
        // scrolls nor consumes the event.
        return !this.locked && super.onTouchEvent(event);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
