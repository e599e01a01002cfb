/*
 * Makes a ViewPager whose paging can be switched off. When scrollable is false it never intercepts
 * touches, so children still receive them, and it consumes any touch that reaches it without
 * moving pages.
 */
package com.quavovik.base.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

	/**
	 * Read on every touch event, so setScrollable takes effect from the next event on.
	 */
	public boolean scrollable = true;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable){
            //默认的事件处理
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable){
            return super.onTouchEvent(ev);
        }else{
            return true;
        }
	}

    public void setScrollable(boolean scrollable){
        this.scrollable = scrollable;
    }

}
