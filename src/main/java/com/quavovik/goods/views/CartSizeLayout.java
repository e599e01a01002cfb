/*
 * A vertical LinearLayout for rows of cart sizes. Every constructor runs init, which fixes the
 * orientation and prepares full-width 35dp row params. onMeasure then sets the height to the
 * children's measured heights, with the padding counted once per child.
 */
package com.quavovik.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of rows. Row params are full width, and their height is ConvertUtils.dp2px(35).
 */
public class CartSizeLayout extends LinearLayout {
	
    public List items = new ArrayList();
    public List selectedItems = new ArrayList();
    public Context context;
    /**
     * Built once in init, so every constructor path leaves it ready.
     */
    public LinearLayout.LayoutParams itemLayoutParams;
    
    //回调接口
    public CartSizeItemView.CartSizeItemListener itemListener = new CartSizeItemView.CartSizeItemListener() {
 	};
	
	public CartSizeLayout(Context context) {
		super(context);
		// Each constructor ends in init, so orientation and row params are set whether the view is
		// created from code or from XML.
		init(context);
	}

	public CartSizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CartSizeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public final void init(Context context)
	{
	   this.context = context;
	   // Vertical orientation is what makes stacking child heights in onMeasure match the layout.
	   this.setOrientation(LinearLayout.VERTICAL);
	   itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(35));
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With no children, the LinearLayout measurement is kept. Otherwise the height becomes the
		// sum of each child's height plus top and bottom padding; for example, three 35px rows
		// with no padding give 105.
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
}
