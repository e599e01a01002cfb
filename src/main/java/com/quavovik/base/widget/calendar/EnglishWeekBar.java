/*
 * Week header for the calendar library, inflated from a layout whose children are text views, one
 * per weekday. onWeekStartChange relabels each child from a seven-name string array rotated for
 * the chosen first weekday, and onDateSelected moves the selected state from the previously marked
 * child to the child for the picked date.
 */
package com.quavovik.base.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.WeekBar;
import com.quavovik.base.R;

public class EnglishWeekBar extends WeekBar {

    /**
     * Index of the child marked selected; starts at 0 and is replaced after each selection.
     */
    public int selectedIndex;

    public EnglishWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
        int padding = dipToPx(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    private String getWeekText(int position, final int startWeek) {
        String[] englishWeekArray = getContext().getResources().getStringArray(R.array.english_week_string_array);
        switch (startWeek) {
            case 1:
                return englishWeekArray[position];
            case 2:
                // Start 2 shifts forward by one: position 0 reads entry 1, and position 6 wraps to
                // entry 0.
                return position == 6 ? englishWeekArray[0] : englishWeekArray[position + 1];
            default:
                // Any other start shifts back by one: position 0 wraps to entry 6, so the array
                // needs at least seven entries.
                return position == 0 ? englishWeekArray[6] : englishWeekArray[position - 1];
        }
    }

    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDateSelected(Calendar calendar, final int weekStart, boolean hasScheme) {
        // Clears the old child before marking the new one, so one child holds the selected state.
        getChildAt(selectedIndex).setSelected(false);
        int selectedIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(selectedIndex).setSelected(true);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onWeekStartChange(final int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast throws if the layout holds a child that is not a TextView.
            TextView textView = (TextView) getChildAt(i);
            String text = getWeekText(i, weekStart);
            textView.setText(text);
        }
    }
}
