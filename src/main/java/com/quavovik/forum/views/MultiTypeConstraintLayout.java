package com.quavovik.forum.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that keeps the first exact height it is measured with.
 */
public class MultiTypeConstraintLayout extends ConstraintLayout {
    
    // Exact height recorded from the first exactly-measured pass.
    public int exactHeight = 0;

    public MultiTypeConstraintLayout(Context context) {
        super(context);
    }

    public MultiTypeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiTypeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 0 means nothing has been recorded. Once set, exactHeight is never reset here, so later
        // parent sizes are ignored.
        if (exactHeight > 0) {
            // An exact height was recorded earlier.
            // Reuse it for a consistent layout
            // regardless of what our parents do.
            super.onMeasure(widthMeasureSpec, 
                    MeasureSpec.makeMeasureSpec(exactHeight, MeasureSpec.EXACTLY));
            return;
        }
        // No height recorded yet.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // Remember our height so we can reuse it in subsequent onMeasure calls.
            exactHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        // Until an exact height is seen, specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
