/*
 * Lays out selectable text chips, three per row, as absolutely positioned children of a
 * RelativeLayout, and records taps in a pending map before they reach the item beans. setList
 * copies the items and calls layoutItems, which rebuilds one TextView per item with margins
 * computed from its row and column. Each child's index equals its item's index, and onClick,
 * refreshItemStyles and clearSelections all rely on that. Taps change a chip's look and its map
 * entry but not its bean; applySelections writes the map into the beans, while refreshItemStyles
 * discards the map and restores each chip's look from its bean.
 */
package com.quavovik.home.search.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSearchListView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    /**
     * Sizes are in pixels, converted from dp once when the view is constructed.
     */
    public int itemGap = ConvertUtils.dp2px(8);
    public int itemWidth = ConvertUtils.dp2px(84);
    public int itemHeight = ConvertUtils.dp2px(30);
    public int columnCount = 3;
    public List<SearchListItemBean> items;
    /**
     * Pending selection changes keyed by child index; while a key is present, its value overrides
     * the bean's select flag, until applySelections commits it or another call clears the map.
     */
    public HashMap<Integer, Boolean> selectionMap = new HashMap<>();
    /**
     * Margins for the next chip to be created; layoutItems sets them before each createItemView
     * call, so they hold scratch state rather than configuration.
     */
    public int topOffset = 0;
    public int leftOffset = 0;
    public OnItemCheckListener itemClickListener;

    public HomeSearchListView(Context context) {
        super(context);
        this.context = context;
    }

    public HomeSearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Gives the chip at this child index its unselected colour and background, without changing
     * its bean or the map.
     */
    private void setDefaultStyle(int position) {
        TextView view = (TextView) getChildAt(position);
        view.setTextColor(ColorUtils.getColor(R.color.search_list_font_select));
        view.setBackgroundResource(R.drawable.shape_search_list_btn_defulat);
    }

    /**
     * Each key indexes into items, so items must be non-null whenever the map has entries.
     */
    public void applySelections() {
        for (Integer key : selectionMap.keySet()) {
            boolean isSelected = selectionMap.get(key);
            items.get(key).setSelect(isSelected);
        }
        selectionMap.clear();
    }

    public final TextView createItemView(SearchListItemBean item) {
        // Reads leftOffset and topOffset as the caller left them, so the chip lands in its grid
        // cell only if layoutItems set them first.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params.topMargin = topOffset;
        params.leftMargin = leftOffset;
        TextView view = new TextView(context);
        view.setLayoutParams(params);
        view.setText(item.getName());
        view.setTextColor(ColorUtils.getColor(item.isSelect() ?
                R.color.resource_color_primary : R.color.search_list_font_select
        ));
        view.setTextSize(14);
        view.setBackgroundResource(item.isSelect() ?
                R.drawable.shape_search_list_btn_check : R.drawable.shape_search_list_btn_defulat
        );
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        // Every chip shares this view as its click listener; onClick finds the item from the
        // chip's child index.
        view.setOnClickListener(this);
        return view;
    }

    public final void layoutItems() {
        removeAllViews();
        if (items == null || items.size() == 0) return;

        int itemSize = items.size();
        // The row count is the ceiling of items divided by columns: for example, 7 items in 3
        // columns give 2 + 1 = 3 rows.
        int row = itemSize / columnCount + (itemSize % columnCount > 0 ? 1 : 0);
        for (int i = 0; i < row; i ++) {
            topOffset = itemHeight * i + itemGap * i;

            // 计算列数，如果是最后一行，则要判断为第几列
            int columns = columnCount;
            // Only the last row can be short: with 7 items it holds 7 % 3 = 1 chip, and when the
            // count divides evenly, every row is full.
            if (itemSize % columnCount != 0) {
                columns = i == row -1 ? itemSize % columnCount : columnCount;
            }
            int offset = i * columnCount;
            for (int j = 0; j < columns; j ++) {
                // A cell's origin is its index times (size + gap): column 2 starts at 2 * 84dp + 2
                // * 8dp = 184dp from the left.
                leftOffset = itemWidth * j + itemGap * j;
                SearchListItemBean item = items.get(offset + j);
                TextView view = createItemView(item);
                addView(view);
            }
        }
    }

    /**
     * Assumes child i still shows item i, as layoutItems built it.
     */
    public void refreshItemStyles() {
        if (selectionMap.size() > 0) {
            selectionMap.clear();
        }
        if (items == null || items.size() == 0) return;
        for (int i = 0; i < items.size(); i ++) {
            TextView view = (TextView) getChildAt(i);
            view.setTextColor(ColorUtils.getColor(items.get(i).isSelect() ?
                    R.color.resource_color_primary : R.color.search_list_font_select
            ));
            view.setBackgroundResource(items.get(i).isSelect() ?
                    R.drawable.shape_search_list_btn_check : R.drawable.shape_search_list_btn_defulat
            );
        }
    }

    /**
     * Leaves the map and the list null, and setList and onClick both use the map afterwards, so
     * call this only once the view will not be used again.
     */
    public void release() {
        if (items != null) {
            items.clear();
        }
        items = null;
        selectionMap.clear();
        selectionMap = null;
        itemClickListener = null;
    }

    /**
     * Marks chips unselected in the map and on screen but not in their beans: first the pending
     * true entries, then every bean still flagged as selected. A later applySelections then clears
     * those beans.
     */
    public void clearSelections() {
        if (items == null || items.size() == 0) return;
        for (Integer position : selectionMap.keySet()) {
            boolean isSelected = selectionMap.get(position);
            if (isSelected) {
                selectionMap.put(position, false);
                setDefaultStyle(position);
            }
        }

        for (int i = 0; i < items.size(); i ++) {
            if (items.get(i).isSelect()) {
                selectionMap.put(i, false);
                setDefaultStyle(i);
            }
        }
    }

    /**
     * Counts the indices that have entries, including chips tapped back to their starting state.
     */
    public int getResultMapSize() {
        return selectionMap.size();
    }

    @Override
    public void onClick(View v) {
        TextView view = (TextView) v;
        int index = indexOfChild(v);
        // Uses the pending value when one exists, else the bean's flag: a selected bean tapped
        // twice stores false on the first tap and true on the second.
        boolean isSelected = selectionMap.containsKey(index) ? selectionMap.get(index) : items.get(index).isSelect();
        isSelected = !isSelected;
        view.setTextColor(ColorUtils.getColor(isSelected ? R.color.resource_color_primary : R.color.search_list_font_select));
        view.setBackgroundResource(isSelected ? R.drawable.shape_search_list_btn_check : R.drawable.shape_search_list_btn_defulat);
        selectionMap.put(index, isSelected);
        if (itemClickListener != null) {
            itemClickListener.onItemChecked(index, isSelected);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Receives the chip's index and its new pending state after each tap.
     */
    public interface OnItemCheckListener {
        void onItemChecked(int position, boolean isChecked);
    }

    public void setItemClickListener(OnItemCheckListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the list into items, so later changes to the caller's list do not reach this view,
     * although the beans are shared; then drops pending taps and rebuilds every chip.
     */
    public void setList(List<SearchListItemBean> list) {
        if (items == null) {
            items = new ArrayList<>(list);
        } else {
            items.clear();
            items.addAll(list);
        }
        if (selectionMap.size() > 0) {
            selectionMap.clear();
        }
        layoutItems();
    }
}
