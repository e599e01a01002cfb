/*
 * Makes a ViewPager whose page transformer changes nothing and whose scroller is replaced by
 * reflection, so page changes animate over the time held in duration. The constructor calls init,
 * which installs both.
 */
package com.quavovik.base.widget.viewpager.animviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.scroll.DurationScroller;

import java.lang.reflect.Field;

public class LiquidSwipeViewPager extends ViewPager {

    public int duration = 1000;

    public LiquidSwipeViewPager(Context context) {
        this(context, null);
    }

    public LiquidSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        //transformer
        setPageTransformer(true, new NoOpPageTransformer());

        //Scrolling duration
        setDuration(duration);
    }
    /**
     * Replaces the ViewPager field named j with a DurationScroller built from the duration field.
     * Any reflection failure is only printed, and the pager then keeps its own scroller.
     */
    private void setDuration(long duration){
        try {
            Field field = ViewPager.class.getDeclaredField("j");
            field.setAccessible(true);
            field.set(this, new DurationScroller(getContext(), this.duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every page untouched; with reverse drawing order set in init, the only effect is the
     * order in which pages are drawn.
     */
    public class NoOpPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
        }
    }
}
