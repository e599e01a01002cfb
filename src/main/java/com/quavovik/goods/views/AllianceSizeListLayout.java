/*
 * Builds a vertical list of size rows, one AllianceSizeListItemView per GoodsSizeBean, and relays
 * their events to a single SizeListListener. setData rebuilds the rows from a copy of the given
 * list, applying the swipe and reduce-to-zero flags set beforehand. sizeBeans and the child views
 * share indexes, so a row's child index also indexes its bean. Row removals and quantity changes
 * reach the outer listener as signed deltas together with the row index.
 */
package com.quavovik.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.goods.bean.GoodsSizeBean;

import java.util.ArrayList;
import java.util.List;

public class AllianceSizeListLayout extends LinearLayout {
    public Context context;
    public LayoutParams itemLayoutParams;
    public SizeListListener listener;
    public List pendingList = new ArrayList();
    public List<GoodsSizeBean> sizeBeans = new ArrayList<>();

    public boolean canSwipeDelete = true;
    public boolean canReduceToZero = false;

    public AllianceSizeListLayout(Context context) {
        super(context);
        init(context);
    }

    public AllianceSizeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AllianceSizeListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(35));
    }

    /**
     * Casts every child, so it expects the layout to hold only rows added by setData.
     */
    public void refreshPrices() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            AllianceSizeListItemView itemView = (AllianceSizeListItemView) getChildAt(i);
            itemView.refreshPrice();
        }
    }

    /**
     * Only rows built by a later setData pick up this flag; the same holds for setCanSwipDelete.
     */
    public void setCanReduceToZero(boolean canReduceToZero) {
        this.canReduceToZero = canReduceToZero;
    }

    public void setCanSwipDelete(boolean canSwipDelete) {
        this.canSwipeDelete = canSwipDelete;
    }

    public void setData(List<GoodsSizeBean> data, SizeListListener listener) {
        // Null or empty data returns early, leaving the previous rows, beans and listener in
        // place.
        if (data == null || data.isEmpty()) {
            return;
        }
        this.listener = listener;
        sizeBeans.clear();
        sizeBeans.addAll(data);

        removeAllViews();

        for (GoodsSizeBean sizeBean : sizeBeans) {
            AllianceSizeListItemView itemView = new AllianceSizeListItemView(context, sizeBean, itemListener);
            itemView.setLayoutParams(itemLayoutParams);
            itemView.setCanSwipeDelete(canSwipeDelete);
            itemView.setCanReduceToZero(canReduceToZero);
            itemView.bindView();
            addView(itemView);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() > 0) {
            // Padding is counted once, plus each row's measured height.
            int height = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                height += getChildAt(i).getMeasuredHeight();
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    public AllianceSizeListItemView.SizeItemListener itemListener = new AllianceSizeListItemView.SizeItemListener() {
        @Override
        public void onItemRemove(AllianceSizeListItemView itemView, int quantity, double priceChange) {
            // The last remaining size cannot be removed; the user gets a message and the row's
            // swipe menu is closed instead.
            if (sizeBeans.size() == 1) {
                if (listener != null) {
                    listener.onMessage("至少保留一个尺码");
                }
                itemView.closeSwipeMenu();
            } else {
                // The listener is told before removal so the index still matches the row; the bean
                // and the view are then removed at that same index to keep both lists aligned.
                int index = indexOfChild(itemView);
                if (listener != null) {
                    listener.onItemRemoved(index, quantity, priceChange);
                }

                sizeBeans.remove(index);
                removeViewAt(index);
                requestLayout();
            }
        }

        @Override
        public void onQuantityChange(AllianceSizeListItemView itemView, int quantity, double priceChange) {
            if (listener != null) {
               // Quantity changes also go out through onItemRemoved, with the row's index and the
               // signed delta.
               listener.onItemRemoved(indexOfChild(itemView), quantity, priceChange);
            }
        }

        @Override
        public void onMessage(String msg) {
            if (listener != null) {
                listener.onMessage(msg);
            }
        }
    };

    public interface SizeListListener {
        void onItemRemoved(int index, int changedQuantity, double changedPrice);

        void onMessage(String msg);
    }
}
