/*
 * Grows or shrinks its own measured height between a visible height and the stacked height of all
 * non-gone children, and animates the change. toggle flips open and runs an ObjectAnimator on
 * animPercent from 0 to 1. Each frame goes through setAnimPercent, which requests layout, and
 * onMeasure then works out the height from that percent and the open flag. Attribute values are
 * read once, in the constructors, through initAttributes.
 */
package com.quavovik.base.widget.custom.layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.R;

public class ExpandConstrainLayout extends ConstraintLayout {

    /**
     * Height kept when collapsed. It stays 0 unless setCanLookHeight is called, so by default a
     * closed layout ends at zero height.
     */
    public int canLookHeight = 0;      //可以看到的View高度

    //属性动画关联的属性
    public float animPercent = 0;

    public boolean open;                                   //是否展开

    public int bottomGap = 0;          //底部间距

    public int animationDuration = 500;     //动画时间


    public ExpandConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ExpandConstrainLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * animPercent starts at 1 so that, without any animation, the layout already shows the final
     * height for its open flag. The styled attributes supply the gap, the starting open state and
     * the duration, and the TypedArray is recycled even if a read throws.
     */
    public final void initAttributes(Context context, AttributeSet attrs){
        animPercent = 1.0f;
        // 初始化属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandConstrainLayout, 0, 0);
        try {
            bottomGap = typedArray.getInteger(R.styleable.ExpandConstrainLayout_bottomGap, ConvertUtils.dp2px(70));
            open = typedArray.getBoolean(R.styleable.ExpandConstrainLayout_isOpen, true);
            animationDuration = typedArray.getInteger(R.styleable.ExpandConstrainLayout_animationDuration, 500);
        } finally {
            typedArray.recycle();
        }
    }

    public final void startAnimation(){
        // The property name makes the animator call setAnimPercent on every frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "animPercent",
                0.0f, 1.0f);
        animator.setDuration(animationDuration);
        animator.start();
    }

    public boolean toggle(){
        open = !open;
        startAnimation();
        return open;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no children, the size from ConstraintLayout's own measure is kept. Children are
        // summed as a vertical stack with their margins, whatever their constraints, and padding
        // is not added.
        if (getChildCount() > 0) {
            int totalHeight = 0;
            //计算所有View的总高度
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                    totalHeight += child.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                }
            }
            if (open) {
                // Example: canLookHeight 100, total 400 and animPercent 0.5 give 100 + 150 = 250
                // while opening and 400 - 150 = 250 while closing. At 0 each branch starts from
                // the previous state, and at 1 it reaches the new one.
                setMeasuredDimension(getMeasuredWidth(), canLookHeight + (int) ((totalHeight - canLookHeight) * animPercent));
            } else {
                setMeasuredDimension(getMeasuredWidth(), totalHeight - (int) ((totalHeight - canLookHeight) * animPercent));
            }
        }
    }

    public void setAnimPercent(float animPercent){
        this.animPercent = animPercent;
        requestLayout();
    }

    public void setBottomGap(int bottomGap) {
        this.bottomGap = bottomGap;
    }

    public void setCanLookHeight(int canLookHeight) {
        this.canLookHeight = canLookHeight;
    }

    /**
     * Jumps to the new state on the next layout, without animation, as long as animPercent is at
     * 1.
     */
    public void setOpen(boolean open) {
        this.open = open;
        requestLayout();
    }
}
