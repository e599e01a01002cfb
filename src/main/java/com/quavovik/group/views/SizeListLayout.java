/*
 * Shows a vertical list with one SizeListItemView per GroupSuitSku. Every row's events pass
 * through the single itemListener, which turns a row view into its child index before calling the
 * outer SizeListListener. The skus list and the child views are added in the same order and
 * removed at the same index, so a child's position also indexes its sku.
 */
package com.quavovik.group.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.group.bean.GroupSuitSku;

import java.util.ArrayList;
import java.util.List;

public class SizeListLayout extends LinearLayout {
    public Context context;
    public LinearLayout.LayoutParams itemLayoutParams;
    public List<SizeListItemView> itemViews = new ArrayList<>();
    public List<GroupSuitSku> skus = new ArrayList<>();
    public SizeListListener listener;

    public interface SizeListListener {
        void onSizeChanged(int position, int effectiveValue, double effectivePrice);
        void onWarning(String message);
    }

    public SizeListLayout(Context context) {
        super(context);
        init(context);
    }

    public SizeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SizeListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors route here; the 35 dp params are shared by every row created in
     * setDataWithPrice.
     */
    public final void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        itemLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(35));
    }

    public void release() {
        for (SizeListItemView itemView : itemViews) {
            itemView.clearReferences();
        }
        itemViews.clear();
        itemViews = null;
        skus.clear();
        skus = null;
        listener = null;
    }

    public void setData(List<GroupSuitSku> productSizeLines, SizeListListener listener) {
        setDataWithPrice(productSizeLines, listener, false);  // 默认不显示价格
    }

    public void setDataWithPrice(List<GroupSuitSku> productSizeLines, SizeListListener listener, boolean showPrice) {
        // Null or empty input returns early, leaving the current rows and listener unchanged.
        if (productSizeLines == null || productSizeLines.size() == 0) return;
        this.listener = listener;
        // The lists and children are cleared so the rows are rebuilt from scratch, keeping each
        // child's index equal to its sku's index.
        skus.clear();
        skus.addAll(productSizeLines);
        itemViews.clear();
        removeAllViews();

        for (GroupSuitSku sku : skus) {
            SizeListItemView itemView = new SizeListItemView(context, sku, itemListener,showPrice);
            itemView.setLayoutParams(itemLayoutParams);
            itemViews.add(itemView);
            addView(itemView);
        }
    }

    /**
     * Instance field initializers run before any constructor body, so this listener exists before
     * setDataWithPrice hands it to rows. It reads listener and skus when called, not when created.
     */
    public SizeListItemView.SizeChangeListener itemListener = new SizeListItemView.SizeChangeListener() {
        @Override
        public void onQuantityChanged(SizeListItemView itemView, int valueChanged, double effectiveChange) {
            if (listener != null) {
                listener.onSizeChanged(indexOfChild(itemView), valueChanged, effectiveChange);
            }
        }

        @Override
        public void onWarning(String message) {
            if (listener != null) {
                listener.onWarning(message);
            }
        }

        @Override
        public void onItemRemoved(SizeListItemView itemView, int valueChanged, double effectiveChange) {
            // The last remaining size cannot be removed: a warning is sent and the swiped menu is
            // closed instead.
            if (skus.size() == 1) {
                if (listener != null) {
                    listener.onWarning("至少保留一个尺码");
                }
                itemView.closeSwipeMenu();
                return;  // 直接返回
            }

            int pos = indexOfChild(itemView);
            if (listener != null) {
                // The removal is reported before the view is taken out, while indexOfChild still
                // gives its position. For example, removing the middle of three rows reports
                // position 1, and the former row 2 then moves to index 1.
                listener.onSizeChanged(pos, valueChanged, effectiveChange);
            }

            // 移除指定子视图和相关引用
            skus.remove(pos);
            removeViewAt(pos);

            // 刷新布局
            requestLayout();
        }
    };


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() > 0) {
            // Padding is added once, then each child's measured height.
            int totalHeight = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                totalHeight += getChildAt(i).getMeasuredHeight();
            }
            setMeasuredDimension(getMeasuredWidth(), totalHeight);
        }
    }
}
