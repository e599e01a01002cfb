package com.luck.picture.lib.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The photo grids of the post and complaint screens: a GridLayoutManager that measures to all its
 * rows (auto-measure), so a wrap_content grid inside a scrolling page shows every picture.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
