/*
 * Lays SpecialFilterItemBean entries out as a grid of fixed-size TextViews, columnCount per row,
 * and lets taps toggle them as pending changes. A tap repaints the child and records its new state
 * in selectionChanges, keyed by child index, without touching the bean. commitSelections then
 * writes the pending states into the beans, while refreshItemStyles discards them and repaints
 * from the beans. Child index and item index line up because relayoutItems adds one view per item
 * in list order. setList copies the given entries, drops pending changes and rebuilds the grid.
 */
package com.quavovik.special.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.special.R;
import com.quavovik.special.bean.SpecialFilterItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpecialListView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public OnItemCheckListener itemClickListener;
    /**
     * Raw list holding SpecialFilterItemBean entries; null until the first setList call, which
     * copies into it.
     */
    public List items;
    public int itemPadding;
    public int itemHeight;
    public int itemWidth;
    public int columnCount;
    /**
     * Pending state per item index; an entry here overrides the bean's isSelect until it is
     * committed or cleared.
     */
    public HashMap<Integer, Boolean> selectionChanges;
    /**
     * Scratch margins: relayoutItems sets these before each createItemView call, which reads them.
     */
    public int topOffset;
    public int leftOffset;

    public interface OnItemCheckListener {
        void onItemChecked(int index, boolean isSelected);
    }

    public SpecialListView(Context context) {
        super(context);
        // Defaults are given in dp and converted to px: each cell is 84 by 30 dp with an 8 dp gap,
        // three columns.
        this.itemPadding = ConvertUtils.dp2px(8.0F);
        this.itemWidth = ConvertUtils.dp2px(84.0F);
        this.itemHeight = ConvertUtils.dp2px(30.0F);
        this.columnCount = 3;
        this.selectionChanges = new HashMap<>();
        this.topOffset = 0;
        this.leftOffset = 0;
        this.context = context;
    }

    public SpecialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.itemPadding = ConvertUtils.dp2px(8.0F);
        this.itemWidth = ConvertUtils.dp2px(84.0F);
        this.itemHeight = ConvertUtils.dp2px(30.0F);
        this.columnCount = 3;
        this.selectionChanges = new HashMap<>();
        this.topOffset = 0;
        this.leftOffset = 0;
        this.context = context;
    }

    /**
     * Paints the child at index as unselected; the cast holds because only createItemView adds
     * children.
     */
    private void setDefault(int index) {
        TextView itemView = (TextView) getChildAt(index);
        itemView.setTextColor(ColorUtils.getColor(R.color.special_filter_font_select));
        itemView.setBackgroundResource(R.drawable.shape_special_filter_btn_defulat);
    }

    /**
     * Copies each pending state into the bean at the same index, then empties the map so later
     * taps compare against the committed beans.
     */
    public void commitSelections() {
        for (Integer index : selectionChanges.keySet()) {
            ((SpecialFilterItemBean) items.get(index)).setSelect(selectionChanges.get(index));
        }
        selectionChanges.clear();
    }

    public final TextView createItemView(SpecialFilterItemBean itemBean) {
        // Margins come from the fields, so the caller must set topOffset and leftOffset first.
        LayoutParams params = new LayoutParams(itemWidth, itemHeight);
        params.topMargin = topOffset;
        params.leftMargin = leftOffset;

        TextView textView = new TextView(context);
        textView.setLayoutParams(params);
        textView.setText(itemBean.getName());
        textView.setTextColor(ColorUtils.getColor(itemBean.isSelect() ? R.color.resource_color_primary : R.color.special_filter_font_select));
        textView.setTextSize(14.0F);
        textView.setBackgroundResource(itemBean.isSelect() ? R.drawable.shape_special_filter_btn_check : R.drawable.shape_special_filter_btn_defulat);
        // 17 is Gravity.CENTER, the vertical and horizontal center flags combined.
        textView.setGravity(17);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // All cells share this view's onClick, which finds the item by child index.
        textView.setOnClickListener(this);
        return textView;
    }

    // Lays the items out in rows of columnCount; the last row holds the remainder.
    public final void relayoutItems() {
        // Clearing first keeps repeated calls from stacking duplicate cells.
        removeAllViews();
        if (items != null && items.size() != 0) {
            int totalItems = items.size();
            // Rounds up to whole rows: 7 items with 3 columns gives 2 + 1 = 3 rows.
            int rows = totalItems / columnCount + (totalItems % columnCount > 0 ? 1 : 0);

            for (int row = 0; row < rows; row++) {
                // Each row sits one cell height plus one gap below the last: row 2 starts at 2 *
                // (30 + 8) dp.
                topOffset = row * itemHeight + row * itemPadding;
                int itemsInRow;
                // The last row holds the remainder, or a full row when items divide evenly; all
                // other rows are forced full below. For 7 items, rows 0 and 1 hold 3, row 2 holds
                // item 6 only.
                if (totalItems % columnCount == 0) {
                    itemsInRow = columnCount;
                } else {
                    itemsInRow = totalItems % columnCount;
                }

                if (row != rows - 1) {
                    itemsInRow = columnCount;
                }

                for (int col = 0; col < itemsInRow; col++) {
                    leftOffset = col * itemWidth + col * itemPadding;
                    TextView textView = createItemView((SpecialFilterItemBean) items.get(row * columnCount + col));
                    addView(textView);
                }
            }
        }
    }

    /**
     * Drops every pending change and repaints each child from its bean; this needs at least one
     * child per item, which relayoutItems provides.
     */
    public void refreshItemStyles() {
        if (selectionChanges.size() > 0) {
            selectionChanges.clear();
        }

        if (items != null && items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                TextView itemView = (TextView) getChildAt(i);
                itemView.setTextColor(ColorUtils.getColor(((SpecialFilterItemBean) items.get(i)).isSelect() ? R.color.resource_color_primary : R.color.special_filter_font_select));
                itemView.setBackgroundResource(((SpecialFilterItemBean) items.get(i)).isSelect() ? R.drawable.shape_special_filter_btn_check : R.drawable.shape_special_filter_btn_defulat);
            }
        }
    }

    /**
     * Marks everything for deselection without touching the beans: pending true entries become
     * false, then every selected bean gets a pending false. Both paint the cell as default; the
     * beans change only on commitSelections.
     */
    public void resetSelections() {
        if (items != null && items.size() != 0) {
            for (Integer index : selectionChanges.keySet()) {
                if (selectionChanges.get(index)) {
                    selectionChanges.put(index, false);
                    setDefault(index);
                }
            }

            for (int i = 0; i < items.size(); i++) {
                if (((SpecialFilterItemBean) items.get(i)).isSelect()) {
                    selectionChanges.put(i, false);
                    setDefault(i);
                }
            }
        }
    }

    /**
     * Counts pending entries, including one toggled back to its original state, so it can be above
     * zero with no real change.
     */
    public int getResultMapSize() {
        return selectionChanges.size();
    }

    @Override
    public void onClick(View view) {
        TextView itemView = (TextView) view;
        int index = indexOfChild(view);
        // Flips the pending state if one exists, else the bean's state. Example: a selected bean
        // with no entry becomes false; a second tap turns the pending false into true.
        boolean isSelected = !(selectionChanges.containsKey(index) ? selectionChanges.get(index) : ((SpecialFilterItemBean) items.get(index)).isSelect());
        itemView.setTextColor(ColorUtils.getColor(isSelected ? R.color.resource_color_primary : R.color.special_filter_font_select));
        itemView.setBackgroundResource(isSelected ? R.drawable.shape_special_filter_btn_check : R.drawable.shape_special_filter_btn_defulat);
        // Only the pending map changes; the bean keeps its state until commitSelections.
        selectionChanges.put(index, isSelected);
        if (itemClickListener != null) {
            itemClickListener.onItemChecked(index, isSelected);
        }

    }

    //====== setter ======
    public void setItemClickListener(OnItemCheckListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * These setters do not relayout; new sizes take effect at the next setList or relayoutItems.
     */
    public void setItem_height(int height) {
        this.itemHeight = height;
    }

    public void setItem_width(int width) {
        this.itemWidth = width;
    }

    /**
     * Copies the entries into this view's own list, reusing it after the first call, and clears
     * pending changes because their indices point into the old list.
     */
    public void setList(List<SpecialFilterItemBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
        }
        if (selectionChanges.size() > 0) {
            selectionChanges.clear();
        }

        relayoutItems();
    }

    public void setmItemPadding(int padding) {

        this.itemPadding = padding;
    }
}
