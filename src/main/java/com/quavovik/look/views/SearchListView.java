/*
 * The same hand-laid three-column tile grid as LookListView, but for LookSearchItemBean, with two
 * additions. It first builds at most six tiles, and appendRows adds the rest later. It also has an
 * optional single-select mode, in which selectedIndex tracks the one chosen tile and a click moves
 * the choice by marking the old tile pending false and the new one pending true. Pending clicks
 * live in resultMap, keyed by child index, until commitSelection writes them into the beans or
 * refreshItemStates drops them.
 */
package com.quavovik.look.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.look.R;
import com.quavovik.look.bean.LookSearchItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SearchListView extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public SearchListItemClickListener itemClickListener;

    public int itemPadding = ConvertUtils.dp2px(8.0F);
    public int itemWidth = ConvertUtils.dp2px(84.0F);
    public int itemHeight = ConvertUtils.dp2px(30.0F);
    public int columnCount = 3;

    /**
     * Created at construction; setList clears and refills it, so the same list object persists
     * across calls.
     */
    public List<LookSearchItemBean> itemList = new ArrayList<>();
    public HashMap<Integer, Boolean> resultMap = new HashMap<>();
    public int currentTop = 0;
    public int currentLeft = 0;
    /**
     * After setList, selectedIndex holds the last selected bean's index, or -1 when none is
     * selected. createItemView, refreshItemStates and resetSelection update it in single mode, and
     * onClick updates it in both modes.
     */
    public boolean singleSelect;
    public int selectedIndex;

    public SearchListView(Context context) {
        super(context);
        this.context = context;
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Builds only the first six items. With 8 items, itemCount = 6, rowCount = 2 and both rows get
     * 3 tiles; with 5 items, the second row gets 5 % 3 = 2.
     */
    public final void layoutItems() {
        removeAllViews();
        if (itemList == null || itemList.size() == 0) return;
        int itemCount = Math.min(itemList.size(), 6); //最多先展示两行
        int rowCount = itemCount / columnCount + (itemCount % columnCount > 0 ? 1 : 0); //视图总行数
        if (rowCount >= 2) rowCount = 2;
        for (int row = 0; row < rowCount; row++) {
            //itemHeight * row 表示上面所有行的高度之和, padding * row 表示上面所有行之间间距之和
            currentTop = itemHeight * row + itemPadding * row;
            int colCount = itemCount % columnCount == 0 ? columnCount : itemCount % columnCount;
            if (row != rowCount - 1) colCount = columnCount;
            int position = row * columnCount; //position 表示当前行第一个视图的下标
            for (int col = 0; col < colCount; col++) {
                currentLeft = itemWidth * col + itemPadding * col;
                addView(createItemView(itemList.get(position + col), position + col));
            }
        }
    }


    //补充添加第三行及之后的视图
    public void appendRows() {
        // Runs only when more than six items exist and the extra rows have not been added yet; a
        // second call finds more than six children and returns. With 8 items, rowCount = 3, so row
        // 2 gets 8 % 3 = 2 tiles (items 6 and 7) at a top of 2*30dp + 2*8dp = 76dp.
        if (getChildCount() > 6 || itemList.size() <= 6) return;
        int itemCount = itemList.size();
        int rowCount = itemCount / columnCount + (itemCount % columnCount > 0 ? 1 : 0); //视图总行数
        for (int row = 2; row < rowCount; row++) {
            currentTop = itemHeight * row + itemPadding * row;
            int colCount = itemCount % columnCount == 0 ? columnCount : itemCount % columnCount;
            if (row != rowCount - 1) {
                colCount = columnCount;
            }
            int initPos = row * columnCount;
            for (int col = 0; col < colCount; col++) {
                currentLeft = itemWidth * col + itemPadding * col;
                addView(createItemView(itemList.get(initPos + col), initPos + col));
            }
        }
    }

    /**
     * getChildAt returns null for an index past the current children. That happens for items
     * beyond six before appendRows runs, so such indices are skipped.
     */
    private void setDefault(int i) {
        TextView v_temp = (TextView) getChildAt(i);
        if (v_temp != null) {
            v_temp.setTextColor(ColorUtils.getColor(R.color.look_filter_font_select));
            v_temp.setBackgroundResource(R.drawable.shape_look_filter_btn_defulat);
        }
    }

    public final TextView createItemView(LookSearchItemBean itemBean, int index) {
        LayoutParams lp = new LayoutParams(itemWidth, itemHeight);
        lp.topMargin = currentTop;
        lp.leftMargin = currentLeft;
        TextView view = new TextView(context);
        view.setLayoutParams(lp);
        view.setText(itemBean.getValue());
        view.setTextColor(ColorUtils.getColor(itemBean.isSelect() ? R.color.resource_color_primary : R.color.look_filter_font_select));
        view.setTextSize(14);
        view.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_look_filter_btn_check : R.drawable.shape_look_filter_btn_defulat);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setOnClickListener(this);
        // In single mode, building a selected bean points selectedIndex at it, so after layout it
        // holds the last selected tile built.
        if (singleSelect && itemBean.isSelect()) {
            selectedIndex = index;
        }
        return view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Finds the last selected bean's index, or -1 if there is none, before laying out.
     */
    public void setList(List<LookSearchItemBean> list) {
        itemList.clear();
        itemList.addAll(list);
        selectedIndex = -1;
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isSelect()) selectedIndex = i;
        }
        if (resultMap.size() > 0) {
            resultMap.clear();
        }
        layoutItems();
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void commitSelection() {
        for (int key : resultMap.keySet()) {
            itemList.get(key).setSelect(resultMap.get(key));
        }
        resultMap.clear();
    }

    /**
     * Both getters return the live list and map rather than copies, so changes made by callers act
     * on this view's state.
     */
    public List<LookSearchItemBean> getItemBeanList() {
        return itemList;
    }

    public HashMap<Integer, Boolean> getResultMap() {
        return resultMap;
    }

    /**
     * Drops pending edits and repaints only the existing children. Items beyond six keep no tile
     * until appendRows creates them from their beans.
     */
    public void refreshItemStates() {
        if (resultMap.size() > 0) {
            resultMap.clear();
        }
        if (itemList == null || itemList.size() == 0) return;
        for (int i = 0; i < getChildCount(); i++) {
            TextView v_temp = (TextView) getChildAt(i);
            v_temp.setTextColor(ColorUtils.getColor(itemList
                    .get(i).isSelect() ? R.color.resource_color_primary : R.color.look_filter_font_select));
            v_temp.setBackgroundResource(itemList
                    .get(i).isSelect() ? R.drawable.shape_look_filter_btn_check : R.drawable.shape_look_filter_btn_defulat);
            if (singleSelect && itemList.get(i).isSelect()) {
                selectedIndex = i;
            }
        }
    }

    /**
     * Marks selected tiles as pending false, as LookListView does. In single mode, index 0 is
     * skipped in the scan and then set pending true and painted selected, making the first item
     * the reset choice. For example, with bean 2 selected and no prior edits, the map ends as
     * {2=false, 0=true} and selectedIndex is 0.
     */
    public void resetSelection() {

        if (itemList == null || itemList.size() == 0) return;

        for (int key : (Set<Integer>) resultMap.keySet()) {
            if ((boolean) resultMap.get(key)) {
                resultMap.put(key, false);
                setDefault(key);
            }
        }
        int startPos = singleSelect ? 1 : 0;
        for (int i = startPos; i < itemList.size(); i++) {
            if (itemList.get(i).isSelect()) {
                resultMap.put(i, false);
                setDefault(i);
            }
        }
        if (singleSelect) {
            selectedIndex = 0;
            resultMap.put(0, true);
            TextView v_temp = (TextView) getChildAt(0);
            v_temp.setTextColor(ColorUtils.getColor(R.color.resource_color_primary));
            v_temp.setBackgroundResource(R.drawable.shape_look_filter_btn_check);
        }
    }

    public int getResultMapSize() {

        return resultMap.size();
    }

    /**
     * In single mode, a click on the chosen tile returns before any change, so the choice cannot
     * be cleared by tapping it. Otherwise the previous choice is marked pending false and gets its
     * default look before the new tile is painted.
     */
    @Override
    public void onClick(View v) {
        TextView v_temp = (TextView) v;
        int p = indexOfChild(v);
        boolean is_check = resultMap.containsKey(p) ? !resultMap.get(p) : !itemList.get(p).isSelect();

        if (singleSelect) {
            if (p == selectedIndex) return;
            if (selectedIndex >= 0) {
                resultMap.put(selectedIndex, false);
                setDefault(selectedIndex);
            }
        }
        v_temp.setTextColor(ColorUtils.getColor(is_check ? R.color.resource_color_primary : R.color.look_filter_font_select));
        v_temp.setBackgroundResource(is_check ? R.drawable.shape_look_filter_btn_check : R.drawable.shape_look_filter_btn_defulat);

        this.selectedIndex = p;
        resultMap.put(p, is_check);
        if (itemClickListener != null) itemClickListener.onItemClick(p, is_check);
    }

    public void setItemClickListener(SearchListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setmItemPadding(int mItemPadding) {
        this.itemPadding = mItemPadding;
    }

    public void setItem_width(int item_width) {
        this.itemWidth = item_width;
    }

    public void setItem_height(int item_height) {
        this.itemHeight = item_height;
    }

    /**
     * Reports the child index and its new pending state. It is not called for an ignored click on
     * the chosen tile in single mode.
     */
    public interface SearchListItemClickListener {
        void onItemClick(int position, boolean isSelect);
    }
}
