/*
 * Vertical list of size rows built from OrderSizeBean data; each row is inflated from
 * layout_collect_size_item and shows a size label and a count. onMeasure keeps the width
 * LinearLayout measured but replaces the height with the sum of the children's measured heights
 * plus vertical padding. setData rebuilds all rows on each call.
 */
package com.quavovik.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovik.common.R;
import com.quavovik.common.bean.OrderSizeBean;

import java.util.List;

public class ItemLinearLayout extends LinearLayout {

    public Context context;
    /**
     * Height computed by the last onMeasure; 0 until a measure pass runs with children.
     */
    public int orientationSum = 0;
    
    public ItemLinearLayout(Context context) {
        super(context);
        initialize(context);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }
    
    public final void initialize(Context context) {
        setOrientation(LinearLayout.VERTICAL);  //设置垂直布局
        this.context = context;
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be measured by super first, since the sum reads their measured heights.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        orientationSum = 0;
        // With no children, the height chosen by LinearLayout stands.
        if (getChildCount() > 0) {
            for (int i=0; i< getChildCount(); i++) {
                // Child margins and the height spec are ignored. For example, three 40px rows with
                // 8px top and bottom padding give 136.
                orientationSum = orientationSum + getChildAt(i).getMeasuredHeight();
                if (i == getChildCount() - 1) {
                    // Padding is added once, on the last iteration.
                    orientationSum = orientationSum + getPaddingTop() + getPaddingBottom();
                }
            }
            setMeasuredDimension(getMeasuredWidth(), orientationSum);
        }
    }

    /**
     * 适配器
     */
    public void setData(List<OrderSizeBean> dataList) {
        // Old rows are discarded and an empty list leaves none. The list must not be null.
        this.removeAllViews();
        for (OrderSizeBean complaintSize : dataList) {
            // With a null root, layout params on the item's root are not applied, so addView uses
            // LinearLayout's defaults.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_collect_size_item, null);

            String size = "";
            // When both parts are present they are joined, so "M" and "170" give "M / 170".
            // Otherwise the non-empty one is used, and when both are empty size2 is passed as is.
            if(!TextUtils.isEmpty(complaintSize.getSize1()) && !TextUtils.isEmpty(complaintSize.getSize2())) {
                size = complaintSize.getSize1() + " / " + complaintSize.getSize2();
            } else if(TextUtils.isEmpty(complaintSize.getSize1())) {
                size = complaintSize.getSize2();
            } else if(TextUtils.isEmpty(complaintSize.getSize2())) {
                size = complaintSize.getSize1();
            }
            ((TextView)view.findViewById(R.id.view_collect_size_name)).setText(context.getString(R.string.common_view_collect_size_name, size));
            ((TextView)view.findViewById(R.id.view_collect_size_num)).setText(context.getString(R.string.common_view_collect_size_num, complaintSize.getNum()));
            ItemLinearLayout.this.addView(view);
        }
        requestLayout();  //每次添加的时候都需要重绘
    }
}
