/*
 * A LinearLayout that measures normally and then replaces its measured height with the sum of its
 * children's heights, adding top and bottom padding once per child. With no children, the usual
 * measurement stands.
 */
package com.quavovik.goods.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

@SuppressLint("ViewConstructor")
public class CartSizeItemView extends LinearLayout {

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (getChildCount() > 0) {
			int compiledHeight = 0;
            
            for (int i = 0; i < getChildCount(); i++) {
            	int itemHeight = getChildAt(i).getMeasuredHeight();
            	// Example: two children 35px high with 5px top and bottom padding give 2 × (35 +
            	// 10) = 90.
            	itemHeight += getPaddingTop() + getPaddingBottom();
            	compiledHeight += itemHeight;
            }
            setMeasuredDimension(getMeasuredWidth(), compiledHeight);
		}
	}

	/**
	 * Takes only a Context (no AttributeSet), hence the ViewConstructor lint suppression.
	 */
	protected CartSizeItemView(Context context) {
		super(context);
	}

    //回调接口
    public interface CartSizeItemListener
    {
    }
}
