// Stand-in for CalendarView (not served by any registry here), written from the app's callers.
// One month as a 7 x 6 grid of day cells. Each cell is drawn through the subclass hooks: the selected
// background, the scheme mark and the day text; the paints and cell size are the ones the hooks use.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class MonthView extends View implements View.OnClickListener, View.OnLongClickListener {
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Calendar mSelectedCalendar;

    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mSchemeTextPaint, mCurDayTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
            paint.setColor(Color.BLACK);
        }
        mSelectedPaint.setStyle(Paint.Style.FILL);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /** Called after the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        // This stub always lays out the month that contains today and starts the grid on Sunday,
        // while the library's MonthView draws the month it is given and follows the week start
        // setting.
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar cell = (java.util.Calendar) today.clone();
        cell.set(java.util.Calendar.DAY_OF_MONTH, 1);
        cell.add(java.util.Calendar.DAY_OF_MONTH, -(cell.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(cell.get(java.util.Calendar.YEAR));
            day.setMonth(cell.get(java.util.Calendar.MONTH) + 1);
            day.setDay(cell.get(java.util.Calendar.DAY_OF_MONTH));
            day.setWeek(cell.get(java.util.Calendar.DAY_OF_WEEK) - 1);
            day.setCurrentMonth(cell.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH));
            day.setCurrentDay(cell.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR)
                    && cell.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR));
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            // Cells built here carry no scheme, so hasScheme is always false and onDrawScheme is
            // never reached; the library copies the schemes set on its CalendarView.
            boolean hasScheme = day.hasScheme();
            boolean selected = mSelectedCalendar != null && mSelectedCalendar.getYear() == day.getYear()
                    && mSelectedCalendar.getMonth() == day.getMonth() && mSelectedCalendar.getDay() == day.getDay();
            if (selected) {
                boolean drawScheme = onDrawSelected(canvas, day, x, y, hasScheme);
                if (drawScheme && hasScheme) onDrawScheme(canvas, day, x, y);
            } else if (hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
            cell.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Clicks do nothing in this stub, and mSelectedCalendar is never set here; in the library, a
     * click on a day cell selects that day and redraws.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
