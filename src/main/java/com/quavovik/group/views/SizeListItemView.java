/*
 * Builds one horizontal row for a single GroupSuitSku. The row is an inflated swipe-menu layout
 * showing the size label, a price, the stock from getNum2 and an editable quantity with add,
 * reduce and delete controls. The quantity field mirrors the number in sizeInput. Every change,
 * whether from typing, the add or reduce buttons, or delete, is reported to the SizeChangeListener
 * as a count delta plus that delta times getUnitPrice. The receiver can therefore keep running
 * totals by summing what it is sent.
 */
package com.quavovik.group.views;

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
import com.quavovik.group.R;
import com.quavovik.group.bean.GroupSuitSku;

import app.common.util.NumberCalc;

/**
 * The view is only built in code with a sku and a listener, so it has no XML-inflatable
 * constructor.
 */
@SuppressLint("ViewConstructor")
public class SizeListItemView extends LinearLayout {
    public Context context;
    public GroupSuitSku sku;
    public int quantity;
    public SizeListItemView.SizeChangeListener listener;
    public EditText sizeInput;
    public TextView priceView; // 价格显示控件的引用
    public boolean showPrice; // 控制价格显示的标誌位

    public LinearLayout.LayoutParams itemLayoutParams;


    // 为 false 时表示正在以代码设置文本，焦点回调不做处理
    public boolean suppressEvents = true;

    /**
     * Fields are assigned before setupItemView runs, because that method reads context and sku
     * immediately.
     */
    public SizeListItemView(Context context, GroupSuitSku sku, SizeChangeListener listener, boolean showPrice) {
        super(context);
        this.context = context;
        this.sku = sku;
        this.listener = listener;
        this.showPrice = showPrice;  // 设置这个标誌位
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The row height is fixed at 35 dp; these params are applied to the inflated row, not to
        // this view.
        itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(35));
        itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;

        setupItemView();
    }

    /**
     * Example: a market price of 200 with a discount of 8.5 gives 1700.00, then 170.00 after
     * dividing by 10.
     */
    public final double getUnitPrice() {
        // 首先计算原始价格和折扣的乘积
        double product = NumberCalc.multiplyScaled(sku.getMarket_price(), sku.getDiscount(),2);

        // 然后将结果除以10，并保留两位小数
        return NumberCalc.divide2(product, 10, 2);
    }

    public final void setupItemView() {
        SwipeMenuLayout itemLayout = (SwipeMenuLayout) LayoutInflater.from(context)
                .inflate(R.layout.group_adapter_goods_storage_item, null);
        itemLayout.setLayoutParams(itemLayoutParams);
        // The starting quantity comes from the sku, and all later deltas are measured against this
        // field.
        quantity = sku.getNumber();

        TextView itemName = itemLayout.findViewById(R.id.adapter_goods_storage_item_name);
        itemName.setText(context.getString(R.string.group_order_size_item_label, sku.getSize1(), sku.getSize2()));

        priceView = itemLayout.findViewById(R.id.adapter_goods_storage_item_price);
        // The price starts as the unit price whether or not showPrice is set; only later quantity
        // changes switch it to the line total.
        String formattedPrice = String.format("¥%.2f", getUnitPrice());
        priceView.setText(formattedPrice);

        TextView freeStorage = itemLayout.findViewById(R.id.adapter_goods_storage_size);
        freeStorage.setText(context.getString(R.string.group_adapter_storage_label, sku.getNum2()));

        sizeInput = itemLayout.findViewById(R.id.adapter_goods_storage_et);
        suppressEvents = false;
        sizeInput.setText(String.valueOf(sku.getNumber()));
        suppressEvents = true;

        // Typed quantities are read only when the field loses focus, not on each keystroke.
        sizeInput.setOnFocusChangeListener(this::onFocusChanged);

        View deleteView = itemLayout.findViewById(R.id.adapter_goods_storage_item_delete);
        deleteView.setOnClickListener(this::onDeleteClick);

        View addView = itemLayout.findViewById(R.id.adapter_goods_storage_add);
        addView.setOnClickListener(this::onAddClick);

        View reduceView = itemLayout.findViewById(R.id.adapter_goods_storage_reduce);
        reduceView.setOnClickListener(this::onReduceClick);

        addView(itemLayout);
    }

    /**
     * On losing focus, the typed value is validated and its difference from the stored quantity is
     * reported. Empty text counts as 0 and is replaced by 1, values above the getNum2 stock are
     * clamped to the stock, and anything else is accepted as is.
     */
    public final void onFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!suppressEvents) return;

            int enteredQuantity = TextUtils.isEmpty(sizeInput.getText().toString()) ? 0 : Integer.parseInt(sizeInput.getText().toString());

            // Example: with stock 5 and a stored quantity of 3, typing 9 rewrites the field to 5
            // and reports a delta of 2 with a price change of 2 times the unit price.
            if (enteredQuantity > sku.getNum2()) {
                suppressEvents = false;
                sizeInput.setText(String.valueOf(sku.getNum2()));
                sizeInput.setSelection(String.valueOf(sku.getNum2()).length());
                suppressEvents = true;
                int diffQuantity = sku.getNum2() - quantity;
                quantity = sku.getNum2();
                if (listener != null) {
                    listener.onQuantityChanged(this, diffQuantity, diffQuantity * getUnitPrice());
                }
            } else if (enteredQuantity == 0) {
                suppressEvents = false;
                sizeInput.setText("1");
                sizeInput.setSelection(1);
                suppressEvents = true;
                // If the stored quantity was already 1, the delta is 0 and the check below skips
                // the callback.
                int diffQuantity =  1 - quantity;
                quantity = 1;
                if (listener != null && diffQuantity != 0) { // 确保数量确实发生了变化
                    listener.onQuantityChanged(this, diffQuantity, diffQuantity * getUnitPrice());
                }
            } else {
                // Example: a stored 4 and a typed 2 give a delta of -2, reported with -2 times the
                // unit price.
                int diffQuantity = enteredQuantity - quantity;
                quantity = enteredQuantity;
                if (listener != null) {
                    listener.onQuantityChanged(this, diffQuantity, diffQuantity * getUnitPrice());
                }
            }

            // When shown, the price becomes the line total, quantity times unit price.
            if (showPrice) { // 仅当设置了显示价格时，才更新UI上的价格显示。
                priceView.setText(String.format("¥%.2f", quantity * getUnitPrice()));
            }
        }
    }


    /**
     * Deleting reports the whole quantity as a negative delta so the receiver can subtract this
     * row from its totals; removing the view is left to the listener.
     */
    public final void onDeleteClick(View v) {
        if (listener != null) {
            int effectiveQuantity = -quantity;
            listener.onItemRemoved(this, effectiveQuantity, effectiveQuantity * getUnitPrice());
        }
    }


    public final void onAddClick(View v) {
        // The increment is tentative: it is kept only while the result stays within the getNum2
        // stock, otherwise it is rolled back with a warning.
        quantity++;
        if (quantity <= sku.getNum2()) {
            suppressEvents = false;
            sizeInput.setText(String.valueOf(quantity));
            suppressEvents = true;
            if (showPrice) { // 仅当设置了显示价格时，才更新UI上的价格显示。
                priceView.setText(String.format("¥%.2f", quantity * getUnitPrice()));
            }
            if (listener != null) {
                // Each add is exactly one unit, so the reported price change is a single unit
                // price.
                listener.onQuantityChanged(this, 1, getUnitPrice());
            }
        } else {
            quantity--;  // 恢复数量
            listener.onWarning("最大商品数量不可超过库存");
        }
    }


    /**
     * Reduce lets the quantity reach 0, whereas the focus path raises an empty or zero entry to 1.
     */
    public final void onReduceClick(View v) {
        int originalQuantity = quantity;
        quantity--;
        // Example: from 1, reduce gives 0 and is kept; from 0 it would give -1, so the original
        // value is restored and a warning is sent.
        if (quantity >= 0) {
            suppressEvents = false;
            sizeInput.setText(String.valueOf(quantity));
            suppressEvents = true;
            if (showPrice) { // 仅当设置了显示价格时，才更新UI上的价格显示。
                priceView.setText(String.format("¥%.2f", quantity * getUnitPrice()));
            }
            if (listener != null) {
                listener.onQuantityChanged(this, -1, -1 * getUnitPrice());
            }
        } else {
            quantity = originalQuantity;  // 恢复数量
            listener.onWarning("数量最少为0");
        }
    }


    // 清除内部引用
    public void clearReferences() {
        // SizeListLayout.release calls this for each row so the row stops holding the context,
        // sku, listener and input field.
        context = null;
        sku = null;
        listener = null;
        sizeInput = null; // 清除 EditText 的引用
    }

    /**
     * Child 0 is the SwipeMenuLayout added in setupItemView, the only child this view adds.
     */
    public void closeSwipeMenu() {
        ((SwipeMenuLayout) getChildAt(0)).close();
    }


    public interface SizeChangeListener {
        /**
         * valueChanged is the signed change in count, and effectiveChange is that change times the
         * unit price.
         */
        void onQuantityChanged(SizeListItemView itemView, int valueChanged, double effectiveChange);
        void onWarning(String message);
        void onItemRemoved(SizeListItemView itemView, int valueChanged, double effectiveChange);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() > 0) {
            int totalHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // Top and bottom padding are counted once per child; with the single row child,
                // the height is the row height plus padding.
                totalHeight += getChildAt(i).getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
            setMeasuredDimension(getMeasuredWidth(), totalHeight);
        }
    }

}
