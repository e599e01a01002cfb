/*
 * Lays out search options as a grid of fixed-size TextViews, three per row, placed in this
 * RelativeLayout by explicit top and left margins. A tap flips an item's look and records the new
 * state in selectedMap by child index, without changing the beans. commitSelection writes those
 * pending states into the beans, while refreshItemStates drops them and repaints from the beans.
 * resetSelection marks every selected item as pending unselected. Child index and list index match
 * because layoutItems adds exactly one child per item, in list order.
 */
package com.quavovik.home.views;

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
    //items点击监听
    public OnItemCheckListener itemClickListener;
    //item间距
    public int itemMarginHorizontal;
    //每个item的宽度
    public int itemWidth;
    //每个item的高度
    public int itemHeight;
    //每行显示的item数量
    public int columnCount;
    //上下文对象
    public Context context;
    //数据列表
    public List itemList;
    //缓存选中状态
    public HashMap selectedMap;

    /**
     * A scratch position that layoutItems writes just before each createItemView call, which
     * copies it into the new view's margins.
     */
    public int itemTopOffset = 0;

    public int itemLeftOffset = 0;

    public HomeSearchListView(Context context) {
        super(context);
        init(context);
    }

    public HomeSearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Maps a child index (Integer) to its pending checked state (Boolean); an entry exists
        // only for items tapped or reset since the last commit or clear.
        this.selectedMap = new HashMap();
        // Items are 84 by 30 dp, and the 8 dp gap is used both between columns and between rows.
        this.itemMarginHorizontal = ConvertUtils.dp2px(8f);
        this.itemWidth = ConvertUtils.dp2px(84f);
        this.itemHeight = ConvertUtils.dp2px(30f);
        this.columnCount = 3;
    }

    /**
     * Paints the child with the same colour and background that createItemView gives an unselected
     * bean.
     */
    private void setDefault(int index) {
        TextView textView = (TextView) getChildAt(index);
        textView.setTextColor(ColorUtils.getColor(R.color.home_search_list_font_select));
        textView.setBackgroundResource(R.drawable.shape_search_list_btn_defulat);
    }

    public void commitSelection() {
        // Applies every pending state to its bean and then clears the map, so getResultMapSize
        // returns 0 afterwards.
        for (Object key : this.selectedMap.keySet()) {
            int index = (int) key;
            ((SearchListItemBean) this.itemList.get(index)).setSelect((boolean) this.selectedMap.get(key));
        }
        this.selectedMap.clear();
    }

    public final TextView createItemView(SearchListItemBean bean) {
        LayoutParams params = new LayoutParams(this.itemWidth, this.itemHeight);
        params.topMargin = this.itemTopOffset;
        params.leftMargin = this.itemLeftOffset;
        TextView textView = new TextView(this.context);
        textView.setLayoutParams(params);
        textView.setText(bean.getName());
        textView.setTextColor(ColorUtils.getColor(bean.isSelect() ? R.color.resource_color_primary
                : R.color.home_search_list_font_select));
        textView.setTextSize(14f);
        textView.setBackgroundResource(bean.isSelect() ? R.drawable.shape_search_list_btn_check
                : R.drawable.shape_search_list_btn_defulat);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(this);
        return textView;
    }

    /**
     * Counts items touched since the last commit or clear, not items currently selected; an item
     * tapped twice still counts once.
     */
    public int getResultMapSize() {
        return this.selectedMap.size();
    }

    @Override
    public void onClick(View v) {
        TextView temp = (TextView) v;
        int index = indexOfChild(v);
        // A pending entry takes precedence over the bean: a selected bean with no entry becomes
        // false on the first tap, and the second tap flips that entry back to true.
        boolean isSelect = this.selectedMap.containsKey(index)
                ? !(boolean) this.selectedMap.get(index)
                : !((SearchListItemBean) this.itemList.get(index)).isSelect();
        temp.setTextColor(ColorUtils.getColor(isSelect ? R.color.resource_color_primary
                : R.color.home_search_list_font_select));
        temp.setBackgroundResource(isSelect ? R.drawable.shape_search_list_btn_check
                : R.drawable.shape_search_list_btn_defulat);
        this.selectedMap.put(index, isSelect);
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemChecked(index, isSelect);
        }
    }

    public final void layoutItems() {
        removeAllViews();
        if (this.itemList == null || this.itemList.size() == 0) {
            return;
        }

        int itemSize = this.itemList.size();
        // Rounds up: 7 items in 3 columns give 2 + 1 = 3 rows.
        int rows = itemSize / this.columnCount + (itemSize % this.columnCount > 0 ? 1 : 0);
        for (int i = 0; i < rows; i++) {
            // Row i starts at i times the height plus the gap, so row 2 sits at 2 × (30 dp + 8 dp)
            // = 76 dp.
            this.itemTopOffset = i * this.itemHeight + i * this.itemMarginHorizontal;
            // Only the last row can be short: with 7 items, rows 0 and 1 get 3 children and row 2
            // gets 7 % 3 = 1.
            int childCount = itemSize % this.columnCount == 0 ? this.columnCount
                    : itemSize % this.columnCount;
            if (i != (rows - 1)) {
                childCount = this.columnCount;
            }
            for (int j = 0; j < childCount; j++) {
                this.itemLeftOffset = j * this.itemWidth + j * this.itemMarginHorizontal;
                // columnCount × i + j is the list index, which is also the order in which children
                // are added.
                TextView tv = createItemView((SearchListItemBean) this.itemList.get((this.columnCount * i + j)));
                addView(tv);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void refreshItemStates() {
        if (this.selectedMap.size() > 0) {
            this.selectedMap.clear();
        }
        // Assumes the children are laid out for the current list, since child i is cast and
        // painted from bean i.
        if (this.itemList != null && this.itemList.size() != 0) {
            for (int i = 0; i < this.itemList.size(); i++) {
                TextView textView = (TextView) getChildAt(i);
                textView.setTextColor(ColorUtils.getColor(((SearchListItemBean) this.itemList.get(i)).isSelect()
                        ? R.color.resource_color_primary
                        : R.color.home_search_list_font_select));
                textView.setBackgroundResource(((SearchListItemBean) this.itemList.get(i)).isSelect()
                        ? R.drawable.shape_search_list_btn_check
                        : R.drawable.shape_search_list_btn_defulat);
            }
        }
    }

    /**
     * Leaves selectedMap null, so this must be the last call made on the view.
     */
    public void release() {
        if (this.itemList != null) {
            this.itemList.clear();
            this.itemList = null;
        }
        this.selectedMap.clear();
        this.selectedMap = null;
        this.itemClickListener = null;
    }

    public void resetSelection() {
        if (this.itemList == null || this.itemList.size() == 0) {
            return;
        }

        // Overwriting the value of an existing key is not a structural change, so the map can be
        // updated while its key set is being iterated.
        for (Object key : this.selectedMap.keySet()) {
            int index = (int) key;
            if ((boolean) this.selectedMap.get(index)) {
                this.selectedMap.put(index, false);
                setDefault(index);
            }
        }

        // Items selected in their beans are also marked pending false; the beans themselves change
        // only when commitSelection runs.
        for (int i = 0; i < this.itemList.size(); i++) {
            if (((SearchListItemBean) this.itemList.get(i)).isSelect()) {
                this.selectedMap.put(i, false);
                setDefault(i);
            }
        }
    }

    public void setItemClickListener(OnItemCheckListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setList(List<SearchListItemBean> data) {
        if (this.itemList == null) {
            // Copies the input, so later changes to the caller's list do not affect the grid.
            this.itemList = new ArrayList<>(data);
        } else {
            this.itemList.clear();
            this.itemList.addAll(data);
        }
        if (this.selectedMap.size() > 0) {
            this.selectedMap.clear();
        }
        layoutItems();
    }

    /**
     * Called after each tap with the list index and the item's new pending state.
     */
    public interface OnItemCheckListener {
        //索引通过childAt()获取到tv
        void onItemChecked(int index, boolean isChecked);
    }
}
