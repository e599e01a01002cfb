/*
 * Builds a grid of size cells, four per row by default, as horizontal LinearLayout rows stacked
 * inside this vertical LinearLayout. Each cell is inflated from a layout and shows a formatted
 * size label and a count. setList copies the data and calls layoutItems, which rebuilds every row
 * and creates the shared itemParams that createSizeItemView assigns to each cell. Because of that,
 * createSizeItemView needs layoutItems to have run first.
 */
package com.quavovik.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;
import com.quavovik.live.bean.FilterSizeBean;

import java.util.ArrayList;
import java.util.List;

public class FilterSizeView extends LinearLayout {
    //每行间隔px
    public int rowPadding = ConvertUtils.dp2px(10f);
    //自定义宽高
    public int itemWidth = ConvertUtils.dp2px(70.5f);
    public int itemHeight = ConvertUtils.dp2px(40f);
    //每行栏数
    public int columns = 4;

    public ConstraintLayout.LayoutParams itemParams;
    public LinearLayout.LayoutParams rowParams;
    public List<FilterSizeBean> sizes;

    public Context context;

    public FilterSizeView(Context context) {
        super(context);
        this.context = context;
    }

    public FilterSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public final void layoutItems() {
        setOrientation(VERTICAL);
        removeAllViews();
        if (sizes == null || sizes.size() == 0) return;
        int size = sizes.size();
        // Rounds up. For example, 10 sizes in 4 columns gives 2 + 1 = 3 rows holding 4, 4 and 2
        // cells.
        int rows = size / columns + (size % columns > 0 ? 1 : 0);
        rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One LayoutParams instance is shared by every cell, and its 10dp right margin is the gap
        // between cells in a row.
        itemParams = new ConstraintLayout.LayoutParams(itemWidth, itemHeight);
        itemParams.rightMargin = ConvertUtils.dp2px(10f);
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setLayoutParams(rowParams);
            // Only rows after the first get top padding, so the grid starts flush at the top.
            if (r != 0) {
                row.setPadding(0, rowPadding, 0, 0);
            }
            int column = columns;
            if (size % columns != 0) {
                //最后一行可能不能沾满
                column = r == rows - 1 ? size % columns : columns;
            }
            addView(row);
            for (int i = r * columns, c = 0; c < column; c++, i++) {
                row.addView(createSizeItemView(sizes.get(i)));
            }
        }
    }

    public final ConstraintLayout createSizeItemView(FilterSizeBean sizeBean) {
        ConstraintLayout child = (ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_filter_size_item, null);
        child.setLayoutParams(itemParams);
        TextView nameTv = child.findViewById(R.id.filter_size_item_name);
        // The label fills a string resource with both size values, and the count shown is num2.
        String sizeName = context.getString(R.string.live_detail_size_item_label, sizeBean.getSize1(), sizeBean.getSize2());
        nameTv.setText(sizeName);
        TextView numTv = child.findViewById(R.id.filter_size_item_num);
        numTv.setText(String.valueOf(sizeBean.getNum2()));
        return child;
    }

    public void setList(List<FilterSizeBean> list) {
        if (sizes == null) {
            // The sizes are copied into this view's own list, so the argument must not be null.
            sizes = new ArrayList<>(list);
        } else {
            sizes.clear();
            sizes.addAll(list);
        }
        layoutItems();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
