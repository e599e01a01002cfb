/*
 * Gives grid layout animations a row and column for each child: with an adapter set and a
 * GridLayoutManager, attachLayoutAnimationParameters derives them from the child's index, the
 * child count and the span count; otherwise RecyclerView's own handling runs.
 */
package com.quavovik.base.widget.custom.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can run a grid layout animation (layoutAnimation with gridLayoutAnimation)
 * when it has a GridLayoutManager; with any other manager it is a plain RecyclerView.
 */
public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager layoutManager = getLayoutManager();
        if (getAdapter() != null && layoutManager instanceof GridLayoutManager) {
            // Any parameters already on the child must be the grid kind for this cast; they are
            // created once and reused on later layouts.
            GridLayoutAnimationController.AnimationParameters animationParams =
                    (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }
            int columns = ((GridLayoutManager) layoutManager).getSpanCount();
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            // Ceiling division: 7 children in 3 columns give (7 + 2) / 3 = 3 rows.
            animationParams.rowsCount = (count + columns - 1) / columns;
            // Positions are counted back from the last child, so the last row is full and a short
            // row comes first, right-aligned: with 7 children in 3 columns, index 6 is column 2
            // row 2, index 1 is column 0 row 1 and index 0 is column 2 row 0.
            int invertedIndex = count - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
