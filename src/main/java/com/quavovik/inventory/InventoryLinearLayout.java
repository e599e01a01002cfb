/*
 * A vertical LinearLayout whose measured height is replaced by the sum of its children's measured
 * heights plus its vertical padding. It is filled with one inflated row per InventorySizesBean,
 * each row showing a size label and a quantity.
 */
package com.quavovik.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovik.inventory.bean.InventorySizesBean;

import java.util.List;

public class InventoryLinearLayout extends LinearLayout {

    public int totalHeight = 0;

    public Context context;

    public InventoryLinearLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public InventoryLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public InventoryLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    public final void initLayout(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sum is rebuilt on every pass. Example: three 40 px rows with 8 px top and bottom
        // padding give 3*40+16 = 136. With no children, the size from super.onMeasure stays as it
        // is.
        totalHeight = 0;
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                totalHeight += (getChildAt(i).getMeasuredHeight());
                if (i == (getChildCount() - 1)) {
                    // Padding is added once, on the last child, so it is counted a single time.
                    totalHeight += (getPaddingTop() + getPaddingBottom());
                }
            }
            setMeasuredDimension(getMeasuredWidth(), totalHeight);
        }
    }

    /**
     * data must not be null because the loop walks it directly. An empty list leaves the layout
     * with no rows.
     */
    public void setData(List<InventorySizesBean> data) {
        removeAllViews();
        for (InventorySizesBean item : data) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_inventory_size_item, null);
            TextView name = view.findViewById(R.id.view_inventory_size_name);
            // The name text is the formatted string filled with both size fields, and the number
            // text is filled with the bean's count.
            name.setText(context.getString(R.string.inventory_view_collect_size_name, item.getSize1(), item.getSize2()));
            TextView num = view.findViewById(R.id.view_inventory_size_num);
            num.setText(context.getString(R.string.inventory_view_collect_size_num, item.getNum()));
            addView(view);
        }
        // Asks for a new layout pass so that onMeasure can sum the heights of the new rows.
        requestLayout();
    }

}
