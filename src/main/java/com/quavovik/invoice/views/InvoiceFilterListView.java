/*
 * Shows filter options as a margin-placed grid of TextViews in which clicks change only a
 * tentative state. onClick flips an item's look and records the new value in pendingSelections,
 * keyed by child index, without touching the beans. The caller then either commits with
 * applyPendingSelections, which writes each pending value into its bean, or discards with
 * refreshItemStyles, which clears the map and repaints from the beans. resetSelections marks every
 * selected item as pending unselected, and setList copies a new list, drops pending entries and
 * rebuilds the children so that child index equals list index.
 */
package com.quavovik.invoice.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.invoice.R;
import com.quavovik.invoice.bean.InvoiceFilterItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class InvoiceFilterListView extends RelativeLayout implements View.OnClickListener{
    /**
     * Context from the constructor, used to create each item TextView.
     */
    public Context context;
    public List<InvoiceFilterItemBean> items;
    public InvoiceFilterItemClickListener itemClickListener;

    // item之间的间隔(dp)
    public int verticalSpacing = ConvertUtils.dp2px(8);
    // item宽度(dp)
    public int itemWidth = ConvertUtils.dp2px(84);
    // item高度(dp)
    public int itemHeight = ConvertUtils.dp2px(30);

    // 每行展示的最大列数
    public int columnCount = 3;

    // 存放已修改但尚未更新到items的(选择/未选择)情况。key为列表item的position，value为选择状态
    public HashMap<Integer, Boolean> pendingSelections = new HashMap<>();

    /**
     * Scratch values set by layoutItems before each createItemView call and copied into that
     * item's layout params.
     */
    public int topMargin = 0;
    public int leftMargin = 0;

    public InvoiceFilterListView(Context context) {
        super(context);
        this.context = context;
    }

    public InvoiceFilterListView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }

    public interface InvoiceFilterItemClickListener{
        void onItemClick(int position, boolean selected);
    }

    // 创建单个item view
    public final TextView createItemView(InvoiceFilterItemBean itemBean){
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        lp.topMargin = topMargin;
        lp.leftMargin = leftMargin;

        TextView itemTv = new TextView(context);
        itemTv.setLayoutParams(lp);
        itemTv.setText(itemBean.getLabel());
        itemTv.setTextColor(ColorUtils.getColor(itemBean.isSelect() ? R.color.resource_color_primary : R.color.resource_black));
        itemTv.setTextSize(14);
        itemTv.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_15dp_f65730_outline : R.drawable.shape_15dp_f6f5f5);
        itemTv.setGravity(Gravity.CENTER);
        itemTv.setSingleLine();
        itemTv.setEllipsize(TextUtils.TruncateAt.END);
        itemTv.setOnClickListener(this);

        return itemTv;
    }

    /**
     * Rows are the ceiling of size over columnCount, and only the last row can be short. With 5
     * items and 3 columns there are 2 rows; the second holds 5 % 3 = 2 items, at leftMargin 0 and
     * at 84dp + 8dp.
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
            int columns = itemSize % columnCount == 0 ? columnCount : itemSize % columnCount;
            columns = row != rows - 1 ? columnCount : columns;

            int index = row * columnCount;
            int col = 0;
            for(; col < columns; col++){
                leftMargin = col * itemWidth + col * verticalSpacing;
                TextView itemTv = createItemView(items.get(col + index));
                addView(itemTv);
            }
        }
    }

    /**
     * Changes only the child's look; neither the bean nor pendingSelections is touched.
     */
    private void setDefault(final int index){
        TextView itemTv = (TextView) getChildAt(index);
        itemTv.setTextColor(ColorUtils.getColor(R.color.resource_black));
        itemTv.setBackgroundResource(R.drawable.shape_15dp_f6f5f5);
    }

    public void resetSelections(){
        if(items == null || items.size() == 0)
            return;

        // 将已选中的过滤项(受pendingSelections影响的过滤项)重置并更新视图
        Iterator<Integer> iter = pendingSelections.keySet().iterator();
        while(iter.hasNext()){
            int key = iter.next();
            boolean value = pendingSelections.get(key);
            if(value){
                // Putting false under a key already in the map only replaces its value and does
                // not change the map's structure, so the ongoing key iteration does not fail.
                pendingSelections.put(key, false);
                setDefault(key);
            }
        }

        // 将items中选中的过滤项也更新视图
        for(int i = 0; i < items.size(); i++){
            if(items.get(i).isSelect()){
                pendingSelections.put(i, false);
                setDefault(i);
            }
        }
    }

    // 将pendingSelections内的数据都更新到items里
    public void applyPendingSelections(){
        // Each key is a child index recorded by onClick or resetSelections; setList clears the
        // map, so the keys stay valid for the current list.
        Iterator<Integer> iter = pendingSelections.keySet().iterator();
        while(iter.hasNext()){
            int key = iter.next();
            boolean value = pendingSelections.get(key);
            items.get(key).setSelect(value);
        }
        pendingSelections.clear();
    }

    /**
     * Discards all tentative changes and repaints every child from its bean, undoing clicks that
     * were not applied.
     */
    public void refreshItemStyles(){
        if(pendingSelections.size() > 0)
            pendingSelections.clear();

        if(items == null || items.size() == 0)
            return;

        for(int i = 0; i < items.size(); i++){
            TextView itemTv = (TextView) getChildAt(i);

            itemTv.setTextColor(ColorUtils.getColor(items.get(i).isSelect() ? R.color.resource_color_primary : R.color.resource_black));
            itemTv.setBackgroundResource(items.get(i).isSelect() ? R.drawable.shape_15dp_f65730_outline : R.drawable.shape_15dp_f6f5f5);
        }
    }

    /**
     * Counts touched positions, not selected ones. Clicking an item twice leaves an entry holding
     * its original state, and that entry still counts.
     */
    public int getResultMapSize(){
        return pendingSelections.size();
    }

    @Override
    public void onClick(View v) {
        TextView itemTv = (TextView) v;

        int index = indexOfChild(v);

        // 优先判断 pendingSelections里是否包含当前的index
        boolean select = !(pendingSelections.containsKey(index)
                ? pendingSelections.get(index)
                : items.get(index).isSelect());

        itemTv.setTextColor(ColorUtils.getColor(select ? R.color.resource_color_primary : R.color.resource_black));
        itemTv.setBackgroundResource(select ? R.drawable.shape_15dp_f65730_outline : R.drawable.shape_15dp_f6f5f5);

        pendingSelections.put(index, select);

        if(itemClickListener != null)
            itemClickListener.onItemClick(index, select);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setItemClickListener(InvoiceFilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setList(final List<InvoiceFilterItemBean> items){
        if(this.items == null)
            this.items = new ArrayList<>(items);
        else {
            this.items.clear();
            this.items.addAll(items);
        }

        // Pending keys are indices into the old list, so they are dropped before the rebuild.
        if(pendingSelections.size() > 0)
            pendingSelections.clear();

        layoutItems();
    }
}
