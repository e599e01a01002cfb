package com.quavovik.base.widget.custom.lapsexdrawerlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The detail screens' side drawer (footprint list): a DrawerLayout whose listener type callers
 * name through this class.
 */
public class LapseXDrawerLayout extends DrawerLayout {

    public interface DrawerListener extends DrawerLayout.DrawerListener {
    }

    public LapseXDrawerLayout(Context context) {
        super(context);
    }

    public LapseXDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LapseXDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
