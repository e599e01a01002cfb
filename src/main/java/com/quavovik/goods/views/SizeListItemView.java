/*
 * One editable quantity row for a goods size. inflateItem builds a swipeable row showing the size
 * name, price, stock and a quantity field, and wires add, reduce, delete and focus-loss handlers.
 * Each handler keeps the quantity between a minimum and the stock count from getNum2, refreshes
 * the shown total when calculate is on, and reports the quantity change and its money amount to
 * the SizeChangeListener. Swipe delete and the initial price label are fixed when inflateItem
 * runs, so their setters must come first.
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
import com.quavovik.goods.R;
import com.quavovik.goods.R;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsSizeBean;
import app.common.util.NumberCalc;

@SuppressLint("ViewConstructor")
public class SizeListItemView extends LinearLayout {
	
	/**
	 * Set to false around each programmatic setText on the quantity field and back to true
	 * afterwards; the focus listener returns early while it is false.
	 */
	public boolean suppressing = true;
	public EditText quantityEdit;
	public GoodsSizeBean sizeBean;
	/**
	 * The quantity last reported; changes are computed against it, so the listener receives deltas
	 * rather than totals.
	 */
	public int quantity;
	public SizeChangeListener listener;
	public Context context;
	public LinearLayout.LayoutParams itemLayoutParams;
	public TextView priceView;
	public boolean canSwipeDelete = true;
	public boolean canReduceToZero = false;
	/**
	 * The value the field falls back to when left empty or at zero; setCanReduceToZero sets it to
	 * 0 or 1.
	 */
	public int minQuantity = 1;
	/**
	 * When true, the price label shows quantity times unit price; when false, inflateItem shows
	 * the unit price alone.
	 */
	public boolean calculate;

	
	public SizeListItemView(Context context, GoodsSizeBean sizeBean, SizeChangeListener listener)
	{
		super(context);
		this.context = context;
		this.sizeBean = sizeBean;
		this.listener = listener;
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		
		// Full-width, 35dp-high params applied to the inflated row in inflateItem.
		itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(35));
		itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// As in the other size views, height becomes the sum of the children's heights, with
		// padding added per child.
		if (getChildCount() > 0) {
			int compiledHeight = 0;
            
            for (int i = 0; i < getChildCount(); i++) {
            	int itemHeight = getChildAt(i).getMeasuredHeight();
            	itemHeight += getPaddingTop() + getPaddingBottom();
            	compiledHeight += itemHeight;
            }
            setMeasuredDimension(getMeasuredWidth(), compiledHeight);
		}
	}

	public void inflateItem() {
        SwipeMenuLayout childView = (SwipeMenuLayout) LayoutInflater.from(context).inflate(R.layout.adapter_goods_storage_item, null);
		// Read here, so setCanSwipeDelete must run before inflateItem to affect this row.
		childView.setCanLeftSwipe(canSwipeDelete);
		childView.setLayoutParams(itemLayoutParams);
        // Starts from the bean's quantity, which later deltas are measured against.
        quantity = sizeBean.getBuySize();
        // The name shows whichever of size1 and size2 is non-empty, or both through a format
        // string when both are set.
        if (TextUtils.isEmpty(sizeBean.getSize1())) {
            ((TextView)childView.findViewById(R.id.adapter_goods_storage_item_name)).setText(sizeBean.getSize2());
        } else if (TextUtils.isEmpty(sizeBean.getSize2())) {
            ((TextView)childView.findViewById(R.id.adapter_goods_storage_item_name)).setText(sizeBean.getSize1());
        } else {
            ((TextView)childView.findViewById(R.id.adapter_goods_storage_item_name)).setText(context.getString(R.string.goods_order_size_item_label, sizeBean.getSize1(), sizeBean.getSize2()));
        }

        priceView = (TextView) childView.findViewById(R.id.adapter_goods_storage_item_price);
        double singlePrice = computePrice();
        // Example with calculate on: quantity 3 at a unit price of 12.50 shows ¥37.50.
        double totalPrice = calculate ? NumberCalc.multiplyScaled(quantity * 1d, singlePrice, 2) : singlePrice;
        priceView.setText(String.format("¥%.2f",totalPrice));
        ((TextView)childView.findViewById(R.id.adapter_goods_storage_size)).setText(context.getString(R.string.goods_adapter_storage_label, sizeBean.getNum2()));
		quantityEdit = (EditText) childView.findViewById(R.id.adapter_goods_storage_et);
		// The initial text is set with suppressing false, marking it as the row's own update.
		suppressing = false;
        quantityEdit.setText(String.valueOf(sizeBean.getBuySize()));
        suppressing = true;
		quantityEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only loss of focus commits typed input. Empty text counts as 0; the value is
				// then clamped to stock, replaced by minQuantity when it is 0, or otherwise taken
				// as typed.
				if (!hasFocus) {
					if (!suppressing) {
                        return;
                    }
                    int temp = TextUtils.isEmpty(quantityEdit.getText().toString()) ? 0 : Integer.parseInt(quantityEdit.getText().toString());
					if (temp > sizeBean.getNum2()) { //超过库存
						//还原编辑框到最大库存数
						suppressing = false;
                        quantityEdit.setText(String.valueOf(sizeBean.getNum2()));
                        quantityEdit.setSelection(String.valueOf(sizeBean.getNum2()).length());
						suppressing = true;
						// Example: quantity 3, stock 5 and a typed 9 reset the field to 5, give a
						// change of +2, and pass the listener 2 × the unit price.
						int change = sizeBean.getNum2() - quantity;
						quantity = sizeBean.getNum2();

                        if (listener != null) {
                        	double price = NumberCalc.multiplyScaled(change * 1d, computePrice(), 2);
                        	listener.onQuantityChanged(SizeListItemView.this, change, price);
						}
					} else if (temp == 0 ) {//空
						//edit还原为最小数量/1
						suppressing = false;
                        quantityEdit.setText(String.valueOf(minQuantity));
                        // Puts the cursor after the single digit of minQuantity, which
                        // setCanReduceToZero sets to 0 or 1.
                        quantityEdit.setSelection(1);
						suppressing = true;
                        int change = minQuantity - quantity;
						quantity = minQuantity;

                        // No callback when the quantity was already at minQuantity, so a zero
                        // change is not reported.
                        if (listener != null && change != 0) {
                        	double price = NumberCalc.multiplyScaled(change * 1d, computePrice(), 2);
                        	listener.onQuantityChanged(SizeListItemView.this, change, price);
						}
					} else {//正常输入
						// Typed values are taken as-is here, and the listener gets the difference
						// from the last quantity times the unit price.
						int change = temp - quantity;
						quantity = temp;
                        if (listener != null) {
                        	double price = NumberCalc.multiplyScaled(change * 1d, computePrice(), 2);
                        	listener.onQuantityChanged(SizeListItemView.this, change, price);
						}
					}
					//计算总额
					if (calculate) {
						double singlePrice = computePrice();
						double totalPrice = NumberCalc.multiplyScaled(quantity * 1d, singlePrice, 2);
						priceView.setText(String.format("¥%.2f", totalPrice));
					}
				}
			}
		});
		
		childView.findViewById(R.id.adapter_goods_storage_item_delete).setOnClickListener(v -> onDeleteClick(v));
		childView.findViewById(R.id.adapter_goods_storage_add).setOnClickListener(v -> onAddClick(v));
		childView.findViewById(R.id.adapter_goods_storage_reduce).setOnClickListener(v -> onReduceClick(v));
		SizeListItemView.this.addView(childView);
	}

    public final double computePrice() {
    	// The unit price is the market price times the discount, divided by 10, with a scale of 2
    	// passed to NumberCalc at both steps.
    	double discountedPrice = NumberCalc.multiplyScaled(sizeBean.getMarketprice(), sizeBean.getDiscount(), 2);
    	return NumberCalc.divide2(discountedPrice, 10d, 2);
    }

	/**
	 * 删除listitem
	 */
	public final void onDeleteClick(View v) {
		// The row is not removed here. The listener receives the negated quantity and the negated
		// quantity × unit price, and taking the view out is left to it.
		if (listener != null) {
            double singlePrice = computePrice();
            double totalPrice = NumberCalc.multiplyScaled(quantity * 1d, singlePrice, 2);
			listener.onItemRemoved(SizeListItemView.this, -quantity, -totalPrice);
		}
	}

	public final void onAddClick(View v) {
		// Increments first and rolls back past stock: quantity 5 with stock 5 becomes 6, fails the
		// check, returns to 5 and shows a hint.
		quantity++;
		if (quantity <= sizeBean.getNum2()) {
			suppressing = false;
			quantityEdit.setText(String.valueOf(quantity));
			suppressing = true;
			if (calculate) {
				double singlePrice = computePrice();
				double totalPrice = NumberCalc.multiplyScaled(quantity * 1d, singlePrice, 2);
				priceView.setText(String.format("¥%.2f", totalPrice));
			}
			if (listener != null) {
				// Reports +1 and one unit price.
				listener.onQuantityChanged(SizeListItemView.this, 1, computePrice());
			}
		} else {
			quantity--;
			listener.showMessage("最大商品数量不可超过库存");
		}
	}

	public final void onReduceClick(View v) {
		quantity--;
        // The lower bound is 0 when zero is allowed and 1 otherwise. With quantity 1 and zero not
        // allowed, 0 fails, the quantity returns to 1 and a hint is shown; a failed reduce from 0
        // when zero is allowed is silent.
        if (canReduceToZero ? quantity > -1 : quantity > 0) {
            suppressing = false;
            quantityEdit.setText(String.valueOf(quantity));
            suppressing = true;
            if (calculate) {
                double singlePrice = computePrice();
                double totalPrice = NumberCalc.multiplyScaled(quantity * 1d, singlePrice, 2);
                priceView.setText(String.format("¥%.2f", totalPrice));
            }
            if (listener != null) {
                listener.onQuantityChanged(SizeListItemView.this, -1, -1 * computePrice());
            }
        } else {
			quantity++;
            if (!canReduceToZero) {
                listener.showMessage("数量最少为1");
            }
		}
	}

	public void setCalculate(boolean calculate) {
		this.calculate = calculate;
	}

	public void setCanReduceToZero(boolean canReduceToZero) {
    	this.canReduceToZero = canReduceToZero;
		// Also moves the empty-field fallback to 0 or 1, so focus loss and the reduce button agree
		// on the minimum.
		this.minQuantity = canReduceToZero ? 0 : 1;
    }

	public void setCanSwipeDelete(boolean canSwipeDelete) {
    	this.canSwipeDelete = canSwipeDelete;
    }

    /**
     * Needs inflateItem to have run, since child 0 must be the SwipeMenuLayout it added.
     */
    public void closeMenu() {
		((SwipeMenuLayout)SizeListItemView.this.getChildAt(0)).close();
    }

	public interface SizeChangeListener{
		/**
		 * 数量变化时将产生的变化量和金额变化量，统一回调
		 */
		void onQuantityChanged(SizeListItemView view, int change, double price);
		/**
		 * Receives the negated quantity and total when delete is tapped.
		 */
		void onItemRemoved(SizeListItemView view, int change, double price);
		/**
		 * Carries the over-stock and minimum-quantity hints.
		 */
		void showMessage(String hint);
	}
}
