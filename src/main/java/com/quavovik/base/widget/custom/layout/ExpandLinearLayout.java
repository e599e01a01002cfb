/*
 * Builds a vertical list of key/value rows from a list of beans and animates its height between a
 * collapsed height and the full height of all rows. The collapsed height covers only the first
 * expendIndex rows. populate inflates one row per bean and decides, for each value, whether it
 * wraps. toggle flips open and animates animPercent from 0 to 1 through setAnimPercent, and
 * onMeasure recomputes both heights on each pass and interpolates between them.
 */
package com.quavovik.base.widget.custom.layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.quavovik.base.R;
import com.quavovik.base.widget.bean.ExpendPramsBean;
import com.quavovik.base.widget.custom.textview.AlignTextView;

import java.util.List;

public class ExpandLinearLayout extends LinearLayout {

    public Context context;
    /**
     * One params object, full width and wrap-content height, created in init and set on every row
     * that populate inflates.
     */
    public ConstraintLayout.LayoutParams layoutParams;

    public int expendIndex;  //收起时显示的子View数量
    public boolean open;   //是否展开
    public int collapsedHeight = 0;   //收起状态高度
    public int totalHeight = 0;       //展开状态高度
    //属性动画关联的属性
    public float animPercent = 0;

    public ExpandLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Lays out the text with the TextView's paint, font padding and line spacing at the given
     * width, so its line count approximates how that view will wrap the text.
     */
    public final StaticLayout buildStaticLayout(TextView textView, String text, int width){
        return StaticLayout.Builder
                .obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(textView.getIncludeFontPadding())
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .build();
    }
    public final void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        animPercent = 1.0f;
        this.context = context;
        layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    }

    //设置UI及数据信息
    public void populate(int expendIndex, List<ExpendPramsBean> list) {
        // Old rows are cleared first, so calling populate again replaces the list rather than
        // adding to it. An empty list leaves no children, and onMeasure then keeps LinearLayout's
        // own size.
        removeAllViews();
        this.expendIndex = expendIndex;
        int index = 0;
        for (ExpendPramsBean bean : list) {
            // Inflated with a null parent, so the root layout params from the row layout are
            // dropped and replaced by the shared params on the next line.
            final View view = LayoutInflater.from(context).inflate(R.layout.layout_info_item, null);
            view.setLayoutParams(layoutParams);
            // Only the first row hides its divider line, so no separator appears above the top
            // row.
            if(index == 0){
                view.findViewById(R.id.layout_info_line).setVisibility(GONE);
            }
            ((TextView) view.findViewById(R.id.layout_info_key)).setText(bean.getName());
            AlignTextView valueAlignTextView = view.findViewById(R.id.layout_info_value);
            // A null value is shown as an empty string, which measures as one line and keeps the
            // default alignment.
            String value = bean.getValue() != null ? bean.getValue() : "";
            valueAlignTextView.setText(value);

            // The line count is checked at a fixed 220dp rather than the view's real width, since
            // no measure pass has run on the row at this point.
            final int valueTextWidth = ConvertUtils.dp2px(220f);
            StaticLayout staticLayout = buildStaticLayout(valueAlignTextView, value, valueTextWidth);
            //多行文字改为左对齐
            if(staticLayout.getLineCount() > 1) {
                valueAlignTextView.setGravity(Gravity.START);
                valueAlignTextView.setAlign(AlignTextView.AlignMode.ALIGN_LEFT);
            }
            addView(view);
            index++;
        }
        requestLayout();
    }

    public final void startAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "animPercent",
                0.0f, 1.0f);
        animator.setDuration(500);
        animator.start();
    }

    public boolean toggle() {
        open = !open;
        startAnimation();
        return open;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures the children first, so their measured heights are ready here.
        // Both heights are reset because, as fields, they would otherwise build up across passes.
        // Child margins are not counted.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalHeight = 0;
        collapsedHeight = 0;
        if (getChildCount() > 0) {
            //计算所有View的总高度
            for (int i = 0; i < getChildCount(); i++) {
                // Padding is added once for the collapsed height and once for the full height.
                // Example: rows of 50, padding 20, expendIndex 2, four rows gives collapsed 120
                // and total 220. expendIndex 0 collapses to 0.
                if (i < expendIndex) {
                    collapsedHeight += getChildAt(i).getMeasuredHeight();
                    // Padding joins the collapsed height at the last counted row; when expendIndex
                    // exceeds the child count, that row is the final child. Example: three rows of
                    // 50, padding 20 and expendIndex 5 give a collapsed height of 170, equal to
                    // the total.
                    if (i == expendIndex - 1 || i == getChildCount() - 1)
                        collapsedHeight += getPaddingTop() + getPaddingBottom();
                }
                totalHeight += getChildAt(i).getMeasuredHeight();
                if (i == getChildCount() - 1)
                    totalHeight += getPaddingTop() + getPaddingBottom();
            }
            // animPercent 0 gives the previous state's height and 1 gives the new one. For
            // example, collapsed 120, total 220 and 0.25 while opening give 120 + 25 = 145.
            if (open)
                setMeasuredDimension(getMeasuredWidth(), collapsedHeight + (int) ((totalHeight - collapsedHeight) * animPercent));
            else
                setMeasuredDimension(getMeasuredWidth(), totalHeight - (int) ((totalHeight - collapsedHeight) * animPercent));
        }
    }


    public void setAnimPercent(float animPercent) {
        this.animPercent = animPercent;
        requestLayout();
    }


    public void setExpendIndex(int expendIndex) {
        this.expendIndex = expendIndex;
    }

    /**
     * Unlike setAnimPercent, this does not request layout, so the new state shows on the next
     * layout pass.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }
}
