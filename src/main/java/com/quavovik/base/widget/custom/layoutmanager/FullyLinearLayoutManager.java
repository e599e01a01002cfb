/*
 * Measures a RecyclerView to the full size of all its items instead of only the visible ones.
 * onMeasure asks the recycler for a view at every position and measures it through
 * measureScrapChild into the shared scrapSizes buffer. It adds each item's size along the scroll
 * axis and takes the cross-axis size from the first item alone. An EXACTLY spec on either axis
 * overrides the computed size.
 */
package com.quavovik.base.widget.custom.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//按全部子项的尺寸测量RecyclerView
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Reused for every item, holding width then height with margins included. If measuring an item
     * fails, it still holds the previous item's values.
     */
    public int[] scrapSizes = new int[2];

    protected FullyLinearLayoutManager() {
        super(null);
    }

    // 传递0值，以measure item
    public final void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimension){
        // Each child spec combines the passed spec, this manager's padding and the item's own
        // width or height params. The view goes back to the recycler once its size is copied out,
        // and any exception is printed and leaves dimension untouched.
        try{
            View view = recycler.getViewForPosition(position);
            if(view != null){
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                dimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                dimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int modeW = View.MeasureSpec.getMode(widthSpec);
        int modeH = View.MeasureSpec.getMode(heightSpec);
        int sizeW = View.MeasureSpec.getSize(widthSpec);
        int sizeH = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Example: vertical items of heights 40, 60 and 50, with a first-item width of 300 and
        // neither spec EXACTLY, measure to 300 by 150. With no items the size is 0 by 0 unless a
        // spec is EXACTLY.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    scrapSizes);
            if (getOrientation() == HORIZONTAL) {
                width = width + scrapSizes[0];
                if (i == 0) {
                    height = scrapSizes[1];
                }
            } else {
                height = height + scrapSizes[1];
                if (i == 0) {
                    width = scrapSizes[0];
                }
            }
        }
        width = modeW == View.MeasureSpec.EXACTLY ? sizeW : width;
        height = modeH == View.MeasureSpec.EXACTLY ? sizeH : height;
        setMeasuredDimension(width, height);
    }
}
