/*
 * Draws each day cell of a month grid for the calendar library. onPreviewHook sizes the today
 * circle from the cell size, onDrawScheme paints a translucent disc behind days that have a
 * scheme, and onDrawText adds the today background, a small label near the top and the day number.
 * Paints and pixel offsets are built once in the constructor and reused for every cell.
 * onDrawSelected draws nothing, taps do nothing, and long presses are consumed.
 */
package com.quavovik.base.widget.calendar;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    /**
     * 日历内容
     */
    public Paint schemePaint = new Paint();

    /**
     * 选中的背景
     */
    public Paint selectCirclePaint = new Paint();

    /**
     * 背景
     */
    public Paint bgCirclePaint = new Paint();

    public Paint selectTextPaint = new Paint();

    /**
     * 圆半径
     */
    public int circleRadius;
    public float textOffsetX;
    public int textMarginTop;
    public float textBaseline;

    /**
     * Fixed 20 dp radius for the scheme disc, unlike circleRadius, which follows the cell size.
     */
    public float selectRadius;
    /**
     * dip转px
     *
     * @param context Context
     * @param dipValue float
     * @return int
     */
    public static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 2.75 is 19.25
        // + 0.5, giving 19.
        return (int) (dipValue * scale + 0.5f);
    }

    public CustomMonthView(Context context) {
        super(context);

        //内容字体颜色
        schemePaint.setTextSize(dipToPx(context, 8));
        schemePaint.setColor(0xFF0084FF);
        schemePaint.setAntiAlias(true);
        schemePaint.setFakeBoldText(true);

        selectTextPaint.setAntiAlias(true);
        selectTextPaint.setStyle(Paint.Style.FILL);
        selectTextPaint.setTextAlign(Paint.Align.CENTER);
        selectTextPaint.setFakeBoldText(true);
        selectTextPaint.setColor(0xffffffff);

        //背景
        bgCirclePaint.setAntiAlias(true);
        bgCirclePaint.setStyle(Paint.Style.FILL);
        bgCirclePaint.setColor(0xFFEAEAEA);

        //选中
        selectCirclePaint.setAntiAlias(true);
        selectCirclePaint.setStyle(Paint.Style.FILL);
        selectCirclePaint.setTextAlign(Paint.Align.CENTER);
        selectCirclePaint.setColor(0xffff0000);

        //文本偏移量
        textOffsetX = dipToPx(getContext(), 7);
        textMarginTop = dipToPx(getContext(), 3);

        selectRadius = dipToPx(context, 20);
        Paint.FontMetrics fontMetrics = selectTextPaint.getFontMetrics();
        // Label baseline measured from the cell top, starting from the 7 dp offset, minus descent,
        // plus half the full font height and 1 dp; it uses selectTextPaint's metrics, not
        // schemePaint's.
        textBaseline = textOffsetX - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dipToPx(getContext(), 1);

        // BlurMaskFilter needs a software layer to render; the second call replaces the layer
        // paint set by the first.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, selectTextPaint);
        selectTextPaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));
    }


    @Override
    public void onPreviewHook() {
        // Integer division runs before the multiply: a 96 by 120 cell gives 96 / 11 = 8, times 5 =
        // 40.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        selectCirclePaint.setColor(0x504F88C6);
        // Disc is centered in the cell and has the fixed selectRadius.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, selectRadius, selectCirclePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        //今天
        if (calendar.isToday()) {
            // Today gets the grey background only while not selected.
            if (!isSelected) {
                canvas.drawCircle(cx, cy, circleRadius, bgCirclePaint);
            }
        }

        //日程
        if (hasScheme) {
            schemePaint.setColor(calendar.getSchemeColor());
            // schemePaint keeps left alignment, so the label starts textOffsetX left of the cell
            // center.
            canvas.drawText(calendar.getScheme(), cx - textOffsetX, y + textMarginTop + textBaseline, schemePaint);
        } else if (calendar.isToday()) {
            canvas.drawText("今天", cx - textOffsetX, y + textMarginTop + textBaseline, schemePaint);
        }

        //文本
        if (calendar.isToday()) {
            // Today's number is always drawn; any other day outside the current month gets no
            // number.
            mCurDayTextPaint.setColor(0xFF0084FF);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mCurDayTextPaint);
        } else if (hasScheme) {
            if (calendar.isCurrentMonth()) {
                mSchemeTextPaint.setColor(0xFF0084FF);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSchemeTextPaint);
            }
        } else {
            if (calendar.isCurrentMonth()) {
                mCurMonthTextPaint.setColor(0xFF333333);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mCurMonthTextPaint);
            }
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View v) {
        // Consumes the long press without acting on it.
        return true;
    }
}
