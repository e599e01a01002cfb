/*
 * Shows a vertical list of size rows, one SizeListItemView per GoodsSizeBean, and passes their
 * events on to a single outside SizeChangeListener. bindSizes copies the given beans into sizes
 * and rebuilds the children in the same order, so a child's index matches its bean's index in
 * sizes. The swipe-delete and reduce-to-zero flags are read only at bind time, so their setters
 * must be called before binding. Removals go through itemListener, which keeps sizes and the
 * children in step and refuses to drop the last row.
 */
package com.quavovik.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.goods.bean.GoodsSizeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可滑动删除的尺码列表
 */
public class SizeListLayout extends LinearLayout {
    public Context context;
    public List<SizeListItemView> items = new ArrayList<>();
    public SizeChangeListener listener;
    public List<GoodsSizeBean> sizes = new ArrayList<>();
    public LayoutParams itemParams;
    public boolean canSwipeDelete = true;
    public boolean canReduceToZero = false;

    /**
     * Shared by every row. It turns item events into the outer listener's terms: the row's child
     * index goes in as the listener's position, and the item's own position value goes in as num.
     */
    public SizeListItemView.SizeChangeListener itemListener = new SizeListItemView.SizeChangeListener() {
        @Override
        public void showMessage(String message) {
            if (listener != null) {
                listener.onMessage(message);
            }
        }

        @Override
        public void onItemRemoved(SizeListItemView item, int position, double total) {
            // Keeps at least one size. Removing the only row shows a message and closes the swipe
            // menu instead.
            if (sizes.size() == 1){
                if (listener != null){
                    listener.onMessage("至少保留一个尺码");
                }
                item.closeMenu();
                return;
            }


            // The index is taken before any removal, so the listener and both removals refer to
            // the same row. sizes and the children share indices because bindSizes builds them in
            // the same order.
            int index = indexOfChild(item);
            if (listener != null) {
                listener.onSizeChanged(index, position, total);
            }

            sizes.remove(index);
            removeViewAt(index);
            requestLayout();
        }

        @Override
        public void onQuantityChanged(SizeListItemView item, int position, double total) {
            if (listener != null) {
                listener.onSizeChanged(indexOfChild(item), position, total);
            }
        }
    };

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

    public final void init(Context context) {
        this.context = context;
        this.setOrientation(VERTICAL);

        // 列表项规格
        itemParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                // 列表项高度为35dp
                ConvertUtils.dp2px(35.0F));
    }

    public void setSizes(List<GoodsSizeBean> sizes,
                         SizeChangeListener listener) {
        bindSizes(sizes, listener, false);
    }

    /**
     * 初始化列表
     */
    public void bindSizes(List<GoodsSizeBean> sizes,
                          SizeChangeListener listener, boolean isCalculate) {
        // 空判断
        if (sizes == null || sizes.size() == 0) {
            // Null or empty input leaves the previous listener, data and rows untouched.
            return;
        }

        this.listener = listener;
        this.sizes.clear();
        this.sizes.addAll(sizes);

        removeAllViews();

        // 列表初始化
        for (GoodsSizeBean item : this.sizes) {
            // Every row shares the single itemParams instance built in init, so each is full width
            // and 35dp high.
            SizeListItemView listItemView = new SizeListItemView(context, item, itemListener);
            // 设置列表项，宽满，高度为35dp
            listItemView.setLayoutParams(itemParams);
            // 设置是否允许删除
            listItemView.setCanSwipeDelete(canSwipeDelete);
            // 设置是否参与计算
            listItemView.setCalculate(isCalculate);
            // 设置是否允许减到0
            listItemView.setCanReduceToZero(canReduceToZero);
            listItemView.inflateItem();
            addView(listItemView);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is the sum of the children's measured heights plus vertical padding, with margins
        // ignored. For example, three 35dp rows with no padding give 105dp.
        if (getChildCount() > 0) {
            int finalHeight = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                finalHeight += getChildAt(i).getMeasuredHeight();
            }
            setMeasuredDimension(getMeasuredWidth(), finalHeight);
        }
    }

    public void setCanReduceToZero(boolean canReduceToZero) {
        this.canReduceToZero = canReduceToZero;
    }

    public void setCanSwipDelete(boolean canSwipDelete) {
        this.canSwipeDelete = canSwipDelete;
    }

    /**
     * 列表项尺码监听器
     */
    public interface SizeChangeListener {
        void onSizeChanged(int position, int num, double total);

        void onMessage(String message);
    }
}
