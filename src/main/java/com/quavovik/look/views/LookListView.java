/*
 * A grid of selectable text tiles laid out by hand inside a RelativeLayout. setList copies the
 * beans, and layoutItems places one TextView per bean using top and left margins in a three-column
 * grid. Child order equals list order, so a tile's child index serves as its bean position
 * everywhere. Clicks never change the beans; they record pending states in resultMap, which
 * commitSelection writes into the beans and refreshItemStates throws away.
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
import com.quavovik.look.bean.LookFilterItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class LookListView extends RelativeLayout implements View.OnClickListener {

    public Context context;
    public LookListItemClickListener itemClickListener;

    /**
     * Pixel sizes converted from dp. They are read only while tiles are created, so the setters
     * below affect only the next layoutItems.
     */
    public int itemPadding = ConvertUtils.dp2px(8.0F);
    public int itemWidth = ConvertUtils.dp2px(84.0F);
    public int itemHeight = ConvertUtils.dp2px(30.0F);
    public int columnCount = 3;

    /**
     * A copy of the list passed to setList; the beans themselves are shared with the caller. It is
     * a raw type, and every element is cast to LookFilterItemBean.
     */
    public List itemList;
    /**
     * Pending choices keyed by child index, with the new selected state as value. An entry stays
     * even when a second click brings the tile back to its committed value.
     */
    public HashMap resultMap = new HashMap();
    /**
     * Scratch position of the tile being built. layoutItems sets these before each createItemView
     * call, which reads them.
     */
    public int currentTop = 0;
    public int currentLeft = 0;

    public LookListView(Context context) {
        super(context);
        this.context = context;
    }

    public LookListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Rebuilds all children. The row count is the ceiling of the item count divided by 3: with 7
     * items, rowCount = 2 + 1 = 3, the first two rows get 3 tiles and the last gets 7 % 3 = 1. Row
     * 2's top is 2*30dp + 2*8dp = 76dp, and column 1's left is 84dp + 8dp = 92dp.
     */
    public final void layoutItems() {
        removeAllViews();
        if (itemList == null || itemList.size() == 0) return;
        int itemCount = itemList.size();
        int rowCount = itemCount / columnCount + (itemCount % columnCount > 0 ? 1 : 0); //视图总行数
        for (int row = 0; row < rowCount; row++) {
            //itemHeight * row 表示上面所有行的高度之和, padding * row 表示上面所有行之间间距之和
            currentTop = itemHeight * row + itemPadding * row;
            int colCount = itemCount % columnCount == 0 ? columnCount : itemCount % columnCount;//计算每一行的列数
            if (row != rowCount - 1) colCount = columnCount;
            int position = row * columnCount; //position 表示当前行第一个视图的下标
            for (int col = 0; col < colCount; col++) {
                currentLeft = itemWidth * col + itemPadding * col;
                TextView ok = createItemView((LookFilterItemBean) itemList.get(position + col));
                addView(ok);
            }
        }
    }

    public final TextView createItemView(LookFilterItemBean itemBean) {
        LayoutParams lp = new LayoutParams(itemWidth, itemHeight);
        lp.topMargin = currentTop;
        lp.leftMargin = currentLeft;
        TextView view = new TextView(context);
        view.setLayoutParams(lp);
        view.setText(itemBean.getName());
        view.setTextColor(ColorUtils.getColor(itemBean.isSelect() ? R.color.resource_color_primary : R.color.look_filter_font_select));
        view.setTextSize(14);
        view.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_look_filter_btn_check : R.drawable.shape_look_filter_btn_defulat);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces the contents, clears pending edits and lays the grid out again. itemList is created
     * from the list on first use; later calls reuse the same list object.
     */
    public void setList(List<LookFilterItemBean> list) {
        if (itemList == null) itemList = new ArrayList<>(list);
        else {
            itemList.clear();
            itemList.addAll(list);
        }
        if (resultMap.size() > 0) {
            resultMap.clear();
        }
        layoutItems();
    }


    /**
     * Paints tile i as unselected without touching resultMap or the bean.
     */
    private void setDefault(int i) {
        TextView v_temp = (TextView) getChildAt(i);
        v_temp.setTextColor(ColorUtils.getColor(R.color.look_filter_font_select));
        v_temp.setBackgroundResource(R.drawable.shape_look_filter_btn_defulat);
    }

    /**
     * Writes each pending state into its bean, then empties the map so the next edits start from
     * the committed state.
     */
    public void commitSelection() {
        for (int key : (Set<Integer>) resultMap.keySet()) {
            ((LookFilterItemBean) itemList.get(key)).setSelect((Boolean) resultMap.get(key));
        }
        resultMap.clear();
    }


    /**
     * Discards pending edits and repaints tile i from bean i for every item. This relies on there
     * being one child per item, as layoutItems builds.
     */
    public void refreshItemStates() {
        if (resultMap.size() > 0) {
            resultMap.clear();
        }
        if (itemList == null || itemList.size() == 0) return;
        for (int i = 0; i < itemList.size(); i++) {
            TextView v_temp = (TextView) getChildAt(i);
            v_temp.setTextColor(ColorUtils.getColor(((LookFilterItemBean) itemList.get(i)).isSelect() ? R.color.resource_color_primary : R.color.look_filter_font_select));
            v_temp.setBackgroundResource(((LookFilterItemBean) itemList.get(i)).isSelect() ? R.drawable.shape_look_filter_btn_check : R.drawable.shape_look_filter_btn_defulat);
        }
    }

    /**
     * Both loops only write resultMap and repaint; the beans stay selected until commitSelection.
     * The first loop only replaces values of existing keys, which is not a structural change to
     * the HashMap, so iterating keySet meanwhile is allowed. The second loop may add keys, but
     * only after the first loop has finished.
     */
    public void resetSelection() {

        if (itemList == null || itemList.size() == 0) return;

        for (int key : (Set<Integer>) resultMap.keySet()) {
            if ((boolean) resultMap.get(key)) {
                resultMap.put(key, false);
                setDefault(key);
            }
        }

        for (int i = 0; i < itemList.size(); i++) {
            if (((LookFilterItemBean) itemList.get(i)).isSelect()) {
                resultMap.put(i, false);
                setDefault(i);
            }
        }
    }

    public int getResultMapSize() {

        return resultMap.size();
    }

    /**
     * The new state flips the pending value if the tile has one, otherwise the bean's committed
     * value. For example, a selected bean clicked once becomes false and clicked again becomes
     * true, and both clicks leave an entry in resultMap.
     */
    @Override
    public void onClick(View v) {
        TextView v_temp = (TextView) v;
        int p = indexOfChild(v);
        boolean is_check = resultMap.containsKey(p) ? !(boolean) resultMap.get(p) : !( (LookFilterItemBean) itemList.get(p)).isSelect();
        v_temp.setTextColor(ColorUtils.getColor(is_check ? R.color.resource_color_primary : R.color.look_filter_font_select));
        v_temp.setBackgroundResource(is_check ? R.drawable.shape_look_filter_btn_check : R.drawable.shape_look_filter_btn_defulat);
        resultMap.put(p, is_check);
        if (itemClickListener != null) itemClickListener.onItemClick(p, is_check);
    }

    public void setItemClickListener(LookListItemClickListener itemClickListener) {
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
     * Reports the child index and its new pending state after each click.
     */
    public interface LookListItemClickListener {
        void onItemClick(int position, boolean isSelect);
    }
}
