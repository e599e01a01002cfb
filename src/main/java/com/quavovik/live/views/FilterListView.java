/*
 * Lays out filter options as fixed-size TextViews in a RelativeLayout grid, placing each cell by
 * its top and left margins, and records taps as pending changes. layoutItems writes each cell's
 * offsets into topOffset and leftOffset, which createItemView then reads, and it adds children in
 * list order so a child's index equals its item's index. Taps toggle entries in selectionMap,
 * keyed by that index, without changing the item beans. applySelections writes the pending values
 * into the beans, while resetSelections and refreshItemStates repaint cells from pending or stored
 * state.
 */
package com.quavovik.live.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.live.R;
import com.quavovik.live.bean.LiveFilterItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 直播筛选面板-自定义列表
 */
public class FilterListView extends RelativeLayout implements View.OnClickListener {
    //上下左右间隔
    public int spacing = ConvertUtils.dp2px(8f);
    //自定义宽高
    public int itemWidth = ConvertUtils.dp2px(84f);
    public int itemHeight = ConvertUtils.dp2px(30f);
    //每行栏数
    public int columns = 3;
    //存选项数据
    public List<LiveFilterItemBean> items;
    //记录选中状态
    public HashMap<Integer, Boolean> selectionMap = new HashMap<>();
    /**
     * layoutItems sets these for each row and cell just before calling createItemView, so they
     * hold the position of the most recently created cell.
     */
    public int topOffset = 0;
    public int leftOffset = 0;
    public Context context;
    public OnItemSelectListener itemSelectListener;

    public FilterListView(Context context) {
        super(context);
        this.context = context;
    }

    public FilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public final void layoutItems() {
        //移除之前View
        removeAllViews();
        // With no items, the view is left with no children.
        if (items == null || items.size() == 0) return;
        int size = items.size();
        // Rounds up. For example, 7 items in 3 columns gives 2 + 1 = 3 rows.
        int rows = size / columns + (size % columns > 0 ? 1 : 0);
        for (int r = 0; r < rows; r++) {
            // Row r sits at r * (itemHeight + spacing), so spacing only separates rows and the
            // first row starts at 0.
            topOffset = itemHeight * r + spacing * r;
            int column = columns;
            // With 7 items, the last row (r = 2) holds 7 % 3 = 1 cell. When the count divides
            // evenly, every row is full.
            if (size % columns != 0) {
                //最后一行可能不能沾满
                column = r == rows - 1 ? size % columns : columns;
            }
            // i starts at r * columns, so items are used in list order. This keeps the child index
            // equal to the item index, which onClick and the repaint methods rely on.
            for (int i = r * columns, c = 0; c < column; c++, i++) {
                leftOffset = itemWidth * c + spacing * c;
                addView(createItemView(items.get(i)));
            }
        }
    }

    public final TextView createItemView(LiveFilterItemBean itemBean) {
        LayoutParams params = new LayoutParams(itemWidth, itemHeight);
        params.topMargin = topOffset;
        params.leftMargin = leftOffset;
        TextView child = new TextView(context);
        child.setLayoutParams(params);
        child.setText(itemBean.getName());
        child.setTextColor(ColorUtils.getColor(itemBean.isSelect() ?
                R.color.resource_color_primary : R.color.live_filter_font_select));
        child.setTextSize(14f);
        child.setBackgroundResource(itemBean.isSelect() ?
                R.drawable.shape_live_filter_btn_check : R.drawable.shape_live_filter_btn_defulat);
        child.setGravity(Gravity.CENTER);
        child.setSingleLine();
        child.setEllipsize(TextUtils.TruncateAt.END);
        child.setOnClickListener(this);
        return child;
    }

    public void setList(List<LiveFilterItemBean> list) {
        if (items == null) {
            // The items are copied into this view's own list, so the caller's list must not be
            // null.
            items = new ArrayList<>(list);
        } else {
            items.clear();
            items.addAll(list);
        }
        //刷新数据之前移除已选项
        if (selectionMap.size() > 0) {
            // Pending toggles are keyed by the old items' indices, so they are dropped before the
            // new items are laid out.
            selectionMap.clear();
        }
        layoutItems();
    }

    /**
     * 重置已选项为default状态，
     * 用户选择时无需去list遍历取select属性，要注意在界面交互时机
     */
    public void resetSelections() {
        if (items == null || items.size() == 0) return;
        //重置列表已选项状态为default
        Iterator<Integer> iter = selectionMap.keySet().iterator();
        while (iter.hasNext()) {
            int postion = iter.next();
            boolean select = selectionMap.get(postion);
            if (select) {
                // Putting a new value for an existing key is not a structural change, so the
                // key-set iterator keeps going without a ConcurrentModificationException.
                selectionMap.put(postion, false);
                setDefault(postion);
            }
        }
        // Items stored as selected get a pending false and are repainted as default, so a later
        // applySelections clears them in the beans.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect()) {
                selectionMap.put(i, false);
                setDefault(i);
            }
        }
    }

    /**
     * 重置面板后，根据重置项，刷新列表状态
     */
    public void refreshItemStates() {
        //移除记录
        if (selectionMap.size() > 0) {
            selectionMap.clear();
        }
        //刷新状态
        if (items == null || items.size() == 0) return;
        for (int i = 0; i < items.size(); i++) {
            // Child i is cast to a TextView for item i. This holds only while the children still
            // match the last layoutItems call.
            TextView child = (TextView) getChildAt(i);
            child.setTextColor(ColorUtils.getColor(items.get(i).isSelect() ?
                    R.color.resource_color_primary : R.color.live_filter_font_select));
            child.setBackgroundResource(items.get(i).isSelect() ?
                    R.drawable.shape_live_filter_btn_check : R.drawable.shape_live_filter_btn_defulat);
        }
    }

    /**
     * 注意在点击确定时，重置已选项,
     */
    public void applySelections() {
        //重新记录选中状态
        Iterator<Integer> iter = selectionMap.keySet().iterator();
        while (iter.hasNext()) {
            int postion = iter.next();
            // The pending Boolean is written into the bean. Keys come only from tapped child
            // indices.
            items.get(postion).setSelect(selectionMap.get(postion));
        }
        // Clearing the map makes the next tap start again from the bean's stored state.
        selectionMap.clear();
    }

    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v;
        int index = indexOfChild(v);
        // Toggles the pending value if there is one, otherwise the stored state. For example, a
        // stored-selected item tapped once becomes false, and a second tap sees that false and
        // gives true.
        boolean select = selectionMap.containsKey(index) ?
                !selectionMap.get(index) : !items.get(index).isSelect();
        textView.setTextColor(ColorUtils.getColor(select ? R.color.resource_color_primary : R.color.live_filter_font_select));
        textView.setBackgroundResource(select ? R.drawable.shape_live_filter_btn_check : R.drawable.shape_live_filter_btn_defulat);
        // The entry stays even when a tap restores the original state, so getResultMapSize counts
        // every index tapped since the last clear.
        selectionMap.put(index, select);
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(index, select);
        }
    }

    /**
     * 获取当前选择的数量
     */
    public int getResultMapSize() {
        return selectionMap.size();
    }

    private void setDefault(int i) {
        TextView textView = (TextView) getChildAt(i);
        textView.setTextColor(ColorUtils.getColor(R.color.live_filter_font_select));
        textView.setBackgroundResource(R.drawable.shape_live_filter_btn_defulat);
    }

    public void setItemClickListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void release() {
        if (items != null) {
            items.clear();
            items = null;
        }
        selectionMap.clear();
        // After release the view cannot be reused: setList, onClick and the other methods that use
        // selectionMap would fail on the null map.
        selectionMap = null;
        itemSelectListener = null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //暂不考虑wrap_content情况
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index, boolean select);
    }
}
