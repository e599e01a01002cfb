// Stand-in for CalendarView (not served by any registry here), written from the app's callers.
// The row of week-day titles above a month; a subclass fills its child views and marks the selected day's column.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** Called when a day is selected; weekStart is 1 (Sunday), 2 (Monday) or 7 (Saturday). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Called when the first day of the week changes. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** The child index of the calendar's week day in a bar starting on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek() + 1;
        if (weekStart == 1) return week - 1;
        if (weekStart == 2) return week == 1 ? 6 : week - 2;
        return week == 7 ? 0 : week;
    }
}
