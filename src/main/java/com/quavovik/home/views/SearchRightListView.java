/*
 * Shows a list of selectable items as a grid inside a RelativeLayout, placing each item by
 * absolute top and left margins rather than by relative rules. setList copies the incoming list
 * and calls layoutItems, which rebuilds every child so that child index equals list index.
 * refreshItem, refreshAllItems and onClick all depend on that match when they look up a bean by
 * child position. A click toggles selection only for items with no children; items with children
 * show a sort icon and are left to the listener to handle.
 */
package com.quavovik.home.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchRightPopItemBean;

import java.util.ArrayList;
import java.util.List;

public class SearchRightListView extends RelativeLayout implements View.OnClickListener{
    /**
     * Own list, but it holds the same bean objects the caller passed, so selection changes made
     * here also show on the caller's beans.
     */
    public List<SearchRightPopItemBean> items;
    public SearchRightItemClickListener itemClickListener;

    // item之间的间隔(dp)
    public int verticalSpacing = ConvertUtils.dp2px(8);
    // item宽度(dp)
    public int itemWidth = ConvertUtils.dp2px(80);
    // item高度(dp)
    public int itemHeight = ConvertUtils.dp2px(34);
    // item内部 图片与文字的 间距(dp)
    public int drawablePadding = ConvertUtils.dp2px(2);

    // 每行展示的最大列数
    public int columnCount = 3;

    /**
     * Scratch values written by layoutItems just before each createItemView call, which copies
     * them into the new item's layout params.
     */
    public int topMargin = 0;
    public int leftMargin = 0;

    public SearchRightListView(Context context) {
        super(context);
    }

    public SearchRightListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public interface SearchRightItemClickListener{
        void onItemClick(int position, SearchRightPopItemBean data);
    }

    /**
     * Items that have children get a sort icon on the right: the second icon when selected, the
     * first otherwise. Other items have their compound drawables cleared. Bounds are set from the
     * drawable's minimum size because setCompoundDrawables draws with whatever bounds the drawable
     * already has.
     */
    public final void updateDrawable(SearchRightPopItemBean itemBean, TextView tv){
        if(itemBean.getChild() != null && !itemBean.getChild().isEmpty()){
            int resId = itemBean.isSelect() ? R.mipmap.sort_icons_2 : R.mipmap.sort_icons_1;
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        }else{
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    // 创建单个item view
    public final LinearLayout createItemView(SearchRightPopItemBean itemBean){
        // Position comes from the topMargin and leftMargin fields, so calling this outside
        // layoutItems places the item wherever the last laid-out item went.
        LayoutParams lp = new LayoutParams(itemWidth, itemHeight);
        lp.topMargin = topMargin;
        lp.leftMargin = leftMargin;

        LinearLayout itemLayout = new LinearLayout(getContext());
        itemLayout.setGravity(Gravity.CENTER);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setLayoutParams(lp);
        itemLayout.setOnClickListener(this);
        itemLayout.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_17dp_1aff4714_bg : R.drawable.shape_17dp_f8f9fb_bg);

        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setCompoundDrawablePadding(drawablePadding);
        tv.setText(itemBean.getName());
        tv.setTextColor(ColorUtils.getColor(itemBean.isSelect() ? R.color.resource_color_ff4714 : R.color.resource_black));
        tv.setTextSize(14);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.END);

        updateDrawable(itemBean, tv);

        itemLayout.addView(tv);

        return itemLayout;
    }

    /**
     * Rows are the ceiling of size over columnCount, and every row but the last is full. With 7
     * items and 3 columns, rows = 2 + 1 = 3 and the last row has 7 % 3 = 1 column. Item 6 sits at
     * row 2, column 0, with topMargin 2 × (34dp + 8dp). verticalSpacing also serves as the
     * horizontal gap between columns.
     */
    public final void layoutItems(){
        removeAllViews();

        if(items == null || items.size() == 0){
            // 数据为空 直接return
            return;
        }

        int itemSize = items.size();
        int rows = itemSize / columnCount + (itemSize % columnCount > 0 ? 1 : 0);

        int row = 0;
        for(; row < rows; row++) {
            topMargin = row * itemHeight + row * verticalSpacing;
            // When the count divides evenly the last row is full; otherwise it holds the
            // remainder.
            int columns = itemSize % columnCount == 0 ? columnCount : itemSize % columnCount;
            columns = row != rows - 1 ? columnCount : columns;

            int index = row * columnCount;
            int col = 0;
            for(; col < columns; col++){
                leftMargin = col * itemWidth + col * verticalSpacing;
                LinearLayout itemView = createItemView(items.get(col + index));
                addView(itemView);
            }
        }
    }

    // 刷新单个item
    public void refreshItem(int position){
        // Position -1 means no item and is ignored, as are positions past the end of the list.
        if(position == -1 || items == null || items.isEmpty() || position >= items.size())
            return;

        LinearLayout itemLayout = (LinearLayout) getChildAt(position);
        TextView tv = (TextView) itemLayout.getChildAt(0);
        SearchRightPopItemBean itemBean = items.get(position);

        tv.setTextColor(ColorUtils.getColor(itemBean.isSelect() ? R.color.resource_color_ff4714 : R.color.resource_black));
        itemLayout.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_17dp_1aff4714_bg : R.drawable.shape_17dp_f8f9fb_bg);
        updateDrawable(itemBean, tv);
    }

    /**
     * Repaints each child from its bean. The child count has to match items.size(), which holds
     * only if layoutItems ran after the last change to the list; a missing child makes the cast
     * view null.
     */
    public void refreshAllItems(){
        if(items == null || items.isEmpty())
            return;

        int index = 0;
        for(; index < items.size(); index++) {
            LinearLayout itemLayout = (LinearLayout) getChildAt(index);
            TextView tv = (TextView) itemLayout.getChildAt(0);
            SearchRightPopItemBean itemBean = items.get(index);

            tv.setTextColor(ColorUtils.getColor(itemBean.isSelect() ? R.color.resource_color_ff4714 : R.color.resource_black));
            itemLayout.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_17dp_1aff4714_bg : R.drawable.shape_17dp_f8f9fb_bg);
            updateDrawable(itemBean, tv);
        }
    }

    @Override
    public void onClick(View v) {
        LinearLayout itemLayout = (LinearLayout) v;
        TextView tv = (TextView) itemLayout.getChildAt(0);

        // The bean is found by the child's index, which equals its list index because layoutItems
        // adds children in list order.
        int index = indexOfChild(v);
        SearchRightPopItemBean itemBean = items.get(index);

        boolean select = !itemBean.isSelect();
        // Only leaf items toggle here. For items with children, the bean's state and look stay as
        // they are, and the listener gets the bean with its current selection.
        if(itemBean.getChild() == null || itemBean.getChild().isEmpty()){
            tv.setTextColor(ColorUtils.getColor(select ? R.color.resource_color_ff4714 : R.color.resource_black));
            itemLayout.setBackgroundResource(select ? R.drawable.shape_17dp_1aff4714_bg : R.drawable.shape_17dp_f8f9fb_bg);
            itemBean.setSelect(select);
        }

        if(itemClickListener != null)
            itemClickListener.onItemClick(index, itemBean);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setItemClickListener(SearchRightItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null argument fails in the ArrayList copy or in addAll. After the first call the same list
     * object is reused and refilled.
     */
    public void setList(final List<SearchRightPopItemBean> items){
        if(this.items == null)
            this.items = new ArrayList<>(items);
        else {
            this.items.clear();
            this.items.addAll(items);
        }
        layoutItems();
    }
}
