/*
 * Shows one goods size as a swipeable row with its name, discount price, stock and an editable
 * quantity, and reports every quantity change to a SizeItemListener as a signed delta with a
 * matching price delta. The flag setters must run before bindView, which reads them once while
 * inflating the row and wiring the focus, add, reduce and delete handlers. Those handlers share
 * the quantity field and the updating flag, keeping quantity equal to the number shown in the text
 * field.
 */
package com.quavovik.goods.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout;
import com.quavovik.common.utils.ArithUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsSizeBean;

/**
 * 联盟商品尺码列表条目
 */
@SuppressLint("ViewConstructor")
public class AllianceSizeListItemView extends LinearLayout {
    public Context context;
    public GoodsSizeBean sizeBean;
    public SizeItemListener listener;
    /**
     * Count currently selected for this size; it starts from getBuySize in bindView, and each
     * handler that changes it reports the difference from its previous value.
     */
    public int quantity;

    public TextView priceView;
    public EditText editText;
    public LayoutParams itemLayoutParams;

    /**
     * Cleared around every programmatic setText on the field and restored afterwards; the focus
     * handler only acts while it is true.
     */
    public boolean updating = true;
    public boolean canSwipeDelete = true;
    public boolean canReduceToZero = false;
    public int minQuantity = 1;//数量最小值 0 or 1

    public AllianceSizeListItemView(Context context, GoodsSizeBean sizeBean, SizeItemListener listener) {
        super(context);
        this.context = context;
        this.sizeBean = sizeBean;
        this.listener = listener;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(35));
        itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
    }

    public void setCanSwipeDelete(boolean canSwipeDelete) {
        this.canSwipeDelete = canSwipeDelete;
    }

    public void setCanReduceToZero(boolean canReduceToZero) {
        this.canReduceToZero = canReduceToZero;
        // Keeps minQuantity in step with the flag (0 when zero is allowed, otherwise 1); the focus
        // handler falls back to it for empty or zero input.
        this.minQuantity = !canReduceToZero ? 1 : 0;
    }

    /**
     * Inflates the swipe row, fills it from the bean, wires the handlers and adds the row as a
     * child; closeSwipeMenu expects that row at index 0, and priceView and editText stay null
     * until this runs.
     */
    public void bindView() {
        SwipeMenuLayout itemView = (SwipeMenuLayout) LayoutInflater.from(context).inflate(R.layout.adapter_goods_storage_item, null);
        itemView.setCanLeftSwipe(canSwipeDelete);
        itemView.setLayoutParams(itemLayoutParams);
        this.quantity = sizeBean.getBuySize();

        // Shows whichever size is non-empty, or both through a format string when both are set; if
        // both are empty, the empty second size is shown.
        if (TextUtils.isEmpty(sizeBean.getSize1())) {
            // 尺码1为空
            ((TextView)itemView.findViewById(R.id.adapter_goods_storage_item_name)).setText(sizeBean.getSize2());
        } else if (TextUtils.isEmpty(sizeBean.getSize2())) {
            // 尺码2为空
            ((TextView)itemView.findViewById(R.id.adapter_goods_storage_item_name)).setText(sizeBean.getSize1());
        } else {
            // 尺码1和尺码2都不为空
            ((TextView)itemView.findViewById(R.id.adapter_goods_storage_item_name)).setText(
                    context.getString(R.string.goods_order_size_item_label, sizeBean.getSize1(), sizeBean.getSize2()));
        }

        priceView = itemView.findViewById(R.id.adapter_goods_storage_item_price);
        priceView.setText(String.format("¥%.2f", sizeBean.getDiscountPrice()));

        // 库存数量
        ((TextView)itemView.findViewById(R.id.adapter_goods_storage_size))
                .setText(context.getString(R.string.goods_adapter_storage_label, sizeBean.getNum2()));
        editText = itemView.findViewById(R.id.adapter_goods_storage_et);
        updating = false;
        editText.setText(String.valueOf(sizeBean.getBuySize()));
        updating = true;

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Acts only when the field loses focus, so typed text is applied once on leaving
                // the field rather than on each keystroke.
                if (!b && updating) {
                    int selectCount = 0;
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        selectCount = 0;
                    } else {
                        selectCount = Integer.parseInt(editText.getText().toString());
                    }
                    //判断是否大于库存
                    if (selectCount > sizeBean.getNum2()) {
                        updating = false;
                        editText.setText(String.valueOf(sizeBean.getNum2()));
                        editText.setSelection(String.valueOf(sizeBean.getNum2()).length());
                        updating = true;
                        int dv = sizeBean.getNum2() - quantity;
                        quantity = sizeBean.getNum2();
                        if (listener != null) {
                            double price = ArithUtils.mul(dv * 1.0, sizeBean.getDiscountPrice(), 2);
                            listener.onQuantityChange(AllianceSizeListItemView.this, dv, price);
                        }
                    } else if (selectCount == 0) {
                        updating = false;
                        editText.setText(String.valueOf(minQuantity));
                        editText.setSelection(1);
                        updating = true;
                        int dv = minQuantity - quantity;
                        quantity = minQuantity;
                        if (listener != null && dv != 0) {
                            double price = ArithUtils.mul(dv * 1.0, sizeBean.getDiscountPrice(), 2);
                            listener.onQuantityChange(AllianceSizeListItemView.this, dv, price);
                        }
                    } else {
                        // 使用输入的数量
                        int dv = selectCount - quantity;
                        // Other values are applied as typed and reported as their difference from
                        // the previous quantity.
                        quantity = selectCount;
                        if (listener != null) {
                            double price = ArithUtils.mul(dv * 1.0, sizeBean.getDiscountPrice(), 2);
                            listener.onQuantityChange(AllianceSizeListItemView.this, dv, price);
                        }
                    }
                }
            }
        });

        // 删除、添加、减少监听
        itemView.findViewById(R.id.adapter_goods_storage_item_delete).setOnClickListener(this::onDeleteClick);
        itemView.findViewById(R.id.adapter_goods_storage_add).setOnClickListener(this::onAddClick);
        itemView.findViewById(R.id.adapter_goods_storage_reduce).setOnClickListener(this::onReduceClick);

        addView(itemView);
    }

    /**
     * Reports the whole row as a negative quantity and a negative total price; the row is not
     * removed here, which is left to the listener.
     */
    public final void onDeleteClick(View view) {
        if (listener != null) {
            double price = ArithUtils.mul(quantity * 1.0, sizeBean.getDiscountPrice(), 2);
            listener.onItemRemove(this, -quantity, -price);
        }
    }

    /**
     * Increments first and rolls back if the result would exceed stock, so with stock 5 and
     * quantity 5 the count stays 5 and only a message is sent.
     */
    public final void onAddClick(View view) {
        quantity++;
        if (quantity <= sizeBean.getNum2()) {
            updating = false;
            editText.setText(String.valueOf(quantity));
            updating = true;
            if (listener != null) {
                listener.onQuantityChange(this, 1, sizeBean.getDiscountPrice());
            }
        } else {
            quantity--;
            listener.onMessage("最大商品数量不可超过库存");
        }
    }

    public final void onReduceClick(View view) {
        // q is the count after one decrement, and quantity is already decremented; with quantity 1
        // and zero not allowed, q is 0, the check fails and quantity is restored to 1 with a
        // message, while with zero allowed the field shows 0.
        int q = quantity-- - 1;
        if (canReduceToZero ? q > -1 : q > 0) {
            updating = false;
            editText.setText(String.valueOf(q));
            updating = true;
            if (listener != null) {
                listener.onQuantityChange(this, -1, sizeBean.getDiscountPrice() * -1.0);
            }
        } else {
            quantity++;
            if (!canReduceToZero) {
                listener.onMessage("数量最少为1");
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is the sum of the children's heights, with top and bottom padding added once per
        // child.
        if (getChildCount() > 0) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                height += getChildAt(i).getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    /**
     * Re-reads the discount price from the bean after it has changed; bindView must have run
     * first.
     */
    public void refreshPrice() {
        priceView.setText(String.format("¥%.2f", sizeBean.getDiscountPrice()));
    }

    public void closeSwipeMenu() {
        ((SwipeMenuLayout) getChildAt(0)).close();
    }

    /**
     * Quantity and price arguments are signed deltas relative to the previous state, not totals.
     */
    public interface SizeItemListener {
        void onItemRemove(AllianceSizeListItemView itemView,int quantity, double priceChange);

        void onQuantityChange(AllianceSizeListItemView itemView,int quantity, double priceChange);

        void onMessage(String msg);
    }
}
