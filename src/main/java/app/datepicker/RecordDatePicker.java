/*
 * Shows a bottom dialog for picking a date inside the range between two "yyyy-MM-dd" strings,
 * either as one month-mode date or as a day-mode start and end pair. The constructor parses the
 * range, builds the dialog and computes the range flags. setSingleDate, setCustomRange or
 * setDayMode then load the year, month and day pickers through setDateFromString and
 * populatePickers. Picker callbacks write into the shared calendar field and cascade: a new year
 * rebuilds the months, a new month rebuilds the days, and a new day refreshes the active text box.
 * showDialog checks the range before showing, and the select button reports the result to the
 * listener.
 */
package app.datepicker;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.base.widget.datapicker.PickerView;
import com.quavovik.wallet.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.common.util.DateUtils;

public class RecordDatePicker implements View.OnClickListener {

    /**
     * Pattern used to parse the range bounds in the constructor and to format the selection for
     * the text boxes and the listener.
     */
    public final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * ANIM_DURATION is the length of each picker pulse animation, and DELAY_MS is how long
     * populateMonths waits before rebuilding the day list, both in milliseconds.
     */
    public final long ANIM_DURATION = 200, DELAY_MS = 90;
    public final int MONTHS_PER_YEAR = 12;

    public Context context;
    public OnSelectListener listener; // 日期选中事件
    /**
     * True while the day tab is active; only then are picker changes written into the start and
     * end text boxes.
     */
    public boolean dayMode;

    public Dialog dialog; // 弹框
    public TextView cancelTv; // 取消
    public TextView selectTv; // 确定

    public TextView customDayStartTv; // 自定义日期维度，开始日期
    public TextView customDayEndTv; //自定义日期维度，结束日期

    public View monthTabLine, dayTabLine; //日期维度

    public PickerView yearPicker; // 年选择器
    public PickerView monthPicker; // 月选择器
    public PickerView dayPicker; // 日选择器

    /**
     * Shared selection that every picker callback writes into and the populate methods read back;
     * its month is 0-based, as in Calendar.
     */
    public Calendar calendar; // 当前选中的日期

    /**
     * Backing lists handed to the pickers; populatePickers clears and refills all three, while
     * populateMonths and populateDays each rebuild only their own list.
     */
    public ArrayList<String> years = new ArrayList();
    public ArrayList<String> months = new ArrayList<>();
    public ArrayList<String> days = new ArrayList();

    /**
     * Range bounds parsed from the constructor strings; validateRange may narrow them.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;

    public String startDateStr;
    public String endDateStr;

    /**
     * Fields of startCalendar cached with a 1-based month so they can be compared with picker
     * values.
     */
    public int startYear;
    public int startMonth;
    public int startDay;

    public int endYear;
    public int endMonth;
    public int endDay;

    /**
     * Set by initDateFlags; crossMonth is only set when both bounds share a year, and
     * populatePickers tests crossYear first.
     */
    public boolean crossYear;
    public boolean crossMonth;
    public boolean crossDay;

    /**
     * True when the end text box, rather than the start box, receives picker changes in day mode.
     */
    public boolean endSelected;
    public ConstraintLayout customDayLayout;
    public TextView monthTabTv;
    public TextView dayTabTv;
    public String startTime;
    public String endTime;
    /**
     * Minute parsed from endTime by validateRange.
     */
    public int endMinute;

    // 日期选中事件
    public interface OnSelectListener {
        // 两种日期维度: day维度：isDayType = true，month维度：isDayType = false
        void onSelected(boolean isDayType, String startDate, String endDate);
    }

    /**
     * Order matters: the dialog must exist before bindViews looks up its views, and both range
     * calendars must be set before initDateFlags reads them.
     */
    public RecordDatePicker(Context ctx, OnSelectListener onSelectListener, String startDateStr, String endDateStr) {

        calendar = Calendar.getInstance();
        this.context = ctx;
        this.listener = onSelectListener;

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        this.startDateStr = startDateStr;
        this.endDateStr = endDateStr;
        startCalendar.setTime(parseDate(startDateStr, DATE_PATTERN));
        endCalendar.setTime(parseDate(endDateStr, DATE_PATTERN));

        createDialog();
        bindViews();
        initDateFlags();
    }

    public final void createDialog() {

        // The dialog is built only once; it sits at the bottom of the screen and is stretched to
        // the full screen width.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.bottomTimeDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_wallet_record);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ScreenUtils.getScreenWidth();
            window.setAttributes(wl);
        }
    }

    public final void bindViews() {
        customDayLayout = dialog.findViewById(R.id.custom_day_cl);
        customDayStartTv = dialog.findViewById(R.id.custom_day_start_tv);
        customDayEndTv = dialog.findViewById(R.id.custom_day_end_tv);
        yearPicker = dialog.findViewById(R.id.record_year_pv);
        monthPicker = dialog.findViewById(R.id.record_month_pv);
        dayPicker = dialog.findViewById(R.id.record_day_pv);
        cancelTv = dialog.findViewById(R.id.record_tv_cancel);
        selectTv = dialog.findViewById(R.id.record_tv_select);

        monthTabLine = dialog.findViewById(R.id.tv_month_tab_line);
        dayTabLine = dialog.findViewById(R.id.tv_day_tab_line);
        monthTabTv = dialog.findViewById(R.id.tv_month_tab);
        dayTabTv = dialog.findViewById(R.id.tv_day_tab);

        // The six clickable views share this class's onClick, debounced so a fast double tap fires
        // only once.
        ClickUtils.applySingleDebouncing(new View[]{cancelTv, selectTv, customDayStartTv, customDayEndTv, monthTabTv, dayTabTv}, this);

        yearPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Choosing a year rebuilds the month list, which in turn rebuilds the day list.
                calendar.set(Calendar.YEAR, Integer.parseInt(text));
                populateMonths();
            }
        });

        monthPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day is reset to 1 before the month changes, so a day beyond the new month's
                // length cannot roll the lenient calendar forward; for example, 31 January moved
                // straight to February would land in March.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                populateDays();
            }
        });

        dayPicker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
                updateDateText();
            }
        });
    }

    public final void initDateFlags() {
        startYear = startCalendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to compare with the 01 to 12 picker values.
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        // Example: 2023-05-10 to 2023-07-01 sets only crossMonth, and 2023-05-10 to 2023-05-20
        // sets only crossDay.
        crossYear = startYear != endYear;
        crossMonth = !crossYear && startMonth != endMonth;
        crossDay = !crossMonth && startDay != endDay;
    }

    public final void updateDateText() {
        if (dayMode) {
            // Writes the selection into whichever box is active; outside day mode nothing changes.
            String timeStr = formatDate(calendar.getTime(), DATE_PATTERN);
            if (endSelected) {
                customDayEndTv.setText(timeStr);
            } else {
                customDayStartTv.setText(timeStr);
            }
        }
    }

    public final void setEndSelected(boolean end) {
        endSelected = end;
        // The active box gets the accent colour used for the active tab and an outlined
        // background, and the other box gets grey text on a filled background.
        customDayStartTv.setTextColor(end ? Color.parseColor("#666666") : Color.parseColor("#F65730"));
        customDayStartTv.setBackgroundResource(end ? R.drawable.shape_4dp_f6f5f5 : R.drawable.shape_4dp_10_f65730_outline);
        customDayEndTv.setTextColor(end ? Color.parseColor("#F65730") : Color.parseColor("#666666"));
        customDayEndTv.setBackgroundResource(end ? R.drawable.shape_4dp_10_f65730_outline : R.drawable.shape_4dp_f6f5f5);
        // The pickers are reloaded from the now-active box's text, so that text must be a
        // hyphen-separated date that setDateFromString can split.
        String timeStr = end ? customDayEndTv.getText().toString() : customDayStartTv.getText().toString();
        setDateFromString(timeStr);
    }

    public final void setDayMode(boolean isDay) {
        dayMode = isDay;
        monthTabTv.setTextColor(isDay ? Color.parseColor("#999999") : Color.parseColor("#F65730"));
        dayTabTv.setTextColor(isDay ? Color.parseColor("#F65730") : Color.parseColor("#999999"));
        monthTabLine.setVisibility(isDay ? View.GONE : View.VISIBLE);
        dayTabLine.setVisibility(isDay ? View.VISIBLE : View.GONE);
        customDayLayout.setVisibility(isDay ? View.VISIBLE : View.GONE);
        dayPicker.setVisibility(isDay ? View.VISIBLE : View.GONE);
        // Entering day mode resets both boxes to today's date and activates the start box, which
        // reloads the pickers from that text.
        if (isDay) {
            String todayStr = DateUtils.formatNow(DateUtils.DATE_PATTERN);
            customDayStartTv.setText(todayStr);
            customDayEndTv.setText(todayStr);
            setEndSelected(false);
        }
    }

    /**
     * 初始化每月列表
     */
    public final void populateMonths() {
        months.clear();
        int selectedYear = calendar.get(Calendar.YEAR);
        // The start year begins at the start month, the end year stops at the end month, and the
        // start-year branch is tested first; for example, a start of 2022-09 with 2022 selected
        // gives 09 to 12.
        if (selectedYear == startYear) {
            for (int i = startMonth; i <= MONTHS_PER_YEAR; i++) {
                months.add(pad2(i));
            }
        } else if (selectedYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                months.add(pad2(i));
            }
        } else {
            for (int i = 1; i <= MONTHS_PER_YEAR; i++) {
                months.add(pad2(i));
            }
        }

        // The selection jumps to day 1 of the first listed month, matching picker index 0, so that
        // populateDays sees the right month length.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(months.get(0)) - 1);

        monthPicker.setData(months);
        monthPicker.setSelected(0);
        animatePicker(ANIM_DURATION, monthPicker);
        // The day list is rebuilt after a DELAY_MS pause, posted on the month picker's message
        // queue, rather than at once.
        monthPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecordDatePicker.this.populateDays();
            }
        }, DELAY_MS);
    }

    /**
     * 当月修改后，更新日列表；
     * 同时列表动画
     */
    public final void populateDays() {
        days.clear();
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;

        // The start month begins at the start day and the end month stops at the end day, while
        // other months list every day; getActualMaximum reads the month now held in calendar, so
        // February 2024 lists 01 to 29.
        if (selectedYear == startYear && selectedMonth == startMonth) {
            for (int i = startDay; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                days.add(pad2(i));
            }
        } else if (selectedYear == endYear && selectedMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                days.add(pad2(i));
            }
        } else {
            for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                days.add(pad2(i));
            }
        }

        // The selection moves to the first listed day to match picker index 0, and then the active
        // text box is refreshed.
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(days.get(0)));

        dayPicker.setData(days);
        dayPicker.setSelected(0);
        animatePicker(ANIM_DURATION, dayPicker);
        updateDateText();
    }

    /**
     * 若列表项目数 > 1才能滑动
     */
    public final void updatePickerScroll() {
        yearPicker.setCanScroll(years.size() > 1);
        monthPicker.setCanScroll(months.size() > 1);
        dayPicker.setCanScroll(days.size() > 1);
    }

    /**
     * Appends to months without clearing it, since populatePickers clears it first; when start and
     * end share a year, the list stops at endMonth, so 2023-03 to 2023-06 gives 03 to 06.
     */
    public final void populateMonthsOfYear(int year) {
        if (year == startYear) {
            for (int i = startMonth; i <= (year == endYear ? endMonth : 12); i++) months.add(pad2(i));
        } else if (year == endYear) {
            for (int i = 1; i <= endMonth; i++) months.add(pad2(i));
        } else {
            for (int i = 1; i <= 12; i++) months.add(pad2(i));
        }
    }

    /**
     * Appends to days without clearing it, and month is 1-based; the month length comes from
     * calendar, so calendar must already hold this year and month, as setDateFromString ensures.
     * For example, 2023-05-10 to 2023-05-20 gives 10 to 20.
     */
    public final void populateDaysOfMonth(int year, int month) {
        if (year == startYear && month == startMonth) {

            for (int i = startDay; i <= (year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); i++) {
                days.add(pad2(i));
            }
        } else if (year == endYear && month == endMonth) {

            for (int i = 1; i <= endDay; i++) {
                days.add(pad2(i));
            }
        } else {

            for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                days.add(pad2(i));
            }
        }
    }

    public final void populatePickers(int selectedYear, int selectedMonth) {
        years.clear();
        months.clear();
        days.clear();

        // A range over several years lists every year from startYear to endYear, while shorter
        // ranges list only the start year, and a range within one month lists only that month;
        // when no flag is set, all three pickers receive empty lists.
        if (crossYear) {
            for (int i = startYear; i <= endYear; i++) {
                years.add(String.valueOf(i));
            }
            populateMonthsOfYear(selectedYear);
            populateDaysOfMonth(selectedYear, selectedMonth);
        } else if (crossMonth) {
            years.add(String.valueOf(startYear));
            populateMonthsOfYear(selectedYear);
            populateDaysOfMonth(selectedYear, selectedMonth);
        } else if (crossDay) {
            years.add(String.valueOf(startYear));
            months.add(pad2(startMonth));
            populateDaysOfMonth(selectedYear, selectedMonth);
        }

        yearPicker.setData(years);
        monthPicker.setData(months);
        dayPicker.setData(days);
    }

    public final boolean validateRange() {
        // The check is skipped, and true is returned, when either time string is empty; otherwise
        // endTime must hold a colon followed by a number, so "18:30" gives endMinute 30.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return true;
        }

        String[] strs = startTime.split(":");

        String[] es = endTime.split(":");
        endMinute = Integer.parseInt(es[1]);

        // Working copies of the range bounds; calendarEnd takes endMinute in place of its own
        // minutes.
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();

        calendarStart.setTime(startCalendar.getTime());
        calendarEnd.setTime(endCalendar.getTime());

        calendarEnd.set(Calendar.MINUTE, endMinute);

        // These four start from the current moment and take only hour and minute from the range,
        // so the test below compares times of day on today's date.
        Calendar startTimeCalendar = Calendar.getInstance();
        Calendar endTimeCalendar = Calendar.getInstance();

        Calendar calendarPickStart = Calendar.getInstance();
        Calendar calendarPickEnd = Calendar.getInstance();

        startTimeCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY));
        startTimeCalendar.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE));

        endTimeCalendar.set(Calendar.HOUR_OF_DAY, endCalendar.get(Calendar.HOUR_OF_DAY));
        endTimeCalendar.set(Calendar.MINUTE, endCalendar.get(Calendar.MINUTE));

        calendarPickStart.set(Calendar.HOUR_OF_DAY, calendarStart.get(Calendar.HOUR_OF_DAY));
        calendarPickStart.set(Calendar.MINUTE, calendarStart.get(Calendar.MINUTE));

        calendarPickEnd.set(Calendar.HOUR_OF_DAY, calendarEnd.get(Calendar.HOUR_OF_DAY));
        calendarPickEnd.set(Calendar.MINUTE, calendarEnd.get(Calendar.MINUTE));

        // The range is refused with a toast when the start and end times of day are equal, or when
        // both picked times fall before the start time of day.
        if (startTimeCalendar.getTime().getTime() == endTimeCalendar.getTime().getTime() || (calendarPickStart.getTime().getTime() < startTimeCalendar.getTime().getTime() && calendarPickEnd.getTime().getTime() < startTimeCalendar.getTime().getTime())) {
            Toast.makeText(context, "Wrong prams!", Toast.LENGTH_LONG).show();
            return false;
        }

        // The start becomes the later of itself and its copy, and the end becomes the earlier of
        // itself and its minute-replaced copy; for example, an end at 10:45 with endTime "18:30"
        // becomes 10:30.
        startCalendar.setTime(startCalendar.getTime().getTime() >= calendarStart.getTime().getTime() ? startCalendar.getTime() : calendarStart.getTime());
        endCalendar.setTime(endCalendar.getTime().getTime() <= calendarEnd.getTime().getTime() ? endCalendar.getTime() : calendarEnd.getTime());

        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.record_tv_cancel) {
            dialog.dismiss();
        } else if (view.getId() == R.id.record_tv_select) {
            // In day mode both box texts are reported; in month mode only the formatted selection
            // is reported, with a null end. The dialog closes even without a listener.
            if (listener != null) {
                if (dayMode) {
                    listener.onSelected(true, customDayStartTv.getText().toString(), customDayEndTv.getText().toString());
                } else {
                    String dateStr = formatDate(calendar.getTime(), DATE_PATTERN);
                    listener.onSelected(false, dateStr, null);
                }
            }
            dialog.dismiss();
        } else if (view.getId() == R.id.tv_month_tab) {
            // A click on the tab or box that is already active is ignored, so the pickers are not
            // reloaded and the boxes are not reset to today.
            if (!dayMode) {
                return;
            }
            setDayMode(false);
        } else if (view.getId() == R.id.tv_day_tab) {
            if (dayMode) {
                return;
            }
            setDayMode(true);
        } else if (view.getId() == R.id.custom_day_start_tv) {
            if (!endSelected) {
                return;
            }
            setEndSelected(false);
        } else if (view.getId() == R.id.custom_day_end_tv) {
            if (endSelected) {
                return;
            }
            setEndSelected(true);
        }
    }

    public Date parseDate(String dateStr, String pattern) {
        // Returns null for an empty string or for text that does not match pattern; a parse
        // failure is only printed.
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        Date date = null;
        try {
            // A new formatter is created on each call, using the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            date = sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public String formatDate(Date date, String pattern) {
        // A null date formats to an empty string.
        if (date == null) {
            return "";
        } else {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(date);
        }
    }

    public void release() {
        // Must be the last call on this instance: the dialog, pickers and lists become null, so
        // later calls that use them would throw.
        context = null;
        listener = null;
        dialog.dismiss();
        dialog = null;

        yearPicker = null;
        monthPicker = null;
        dayPicker = null;

        years.clear();
        months.clear();
        days.clear();

        years = null;
        months = null;
        days = null;
    }

    public final String pad2(int x) {
        // Two-digit form matching the picker entries: 7 gives "07" and 12 gives "12".
        return (x < 10) ? "0" + String.valueOf(x) : String.valueOf(x);
    }

    public final void animatePicker(long time, View v) {
        // One pulse over time milliseconds: at the midpoint the view has faded out and grown to
        // 1.3 times its size, and at the end it is back to full opacity and size.
        ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("alpha", 1, 0, 1),
                PropertyValuesHolder.ofFloat("scaleX", 1, 1.3f, 1),
                PropertyValuesHolder.ofFloat("scaleY", 1, 1.3f, 1));
        alpha.setDuration(time);
        alpha.start();
    }

    public void setDateFromString(String dateStr) {
        LogUtils.i("resetDateData: " + dateStr);
        // Expects year-month or year-month-day separated by hyphens, and with only two parts the
        // previous day of the month is kept; for example, "2023-07-09" selects 9 July 2023.
        String[] dateParts = dateStr.split("-");

        calendar.set(Calendar.YEAR, Integer.parseInt(dateParts[0]));
        calendar.set(Calendar.MONTH, Integer.parseInt(dateParts[1]) - 1);
        if (dateParts.length == 3) {
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateParts[2]));
        }

        // Read back from calendar so that the values passed to populatePickers are the normalized
        // ones.
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        populatePickers(selectedYear, selectedMonth);

        // Each picker is selected by text, so the padded strings must match list entries exactly.
        yearPicker.setSelected(String.valueOf(selectedYear));
        monthPicker.setSelected(selectedMonth < 10 ? "0" + selectedMonth : String.valueOf(selectedMonth));
        dayPicker.setSelected(selectedDay < 10 ? "0" + selectedDay : String.valueOf(selectedDay));

        updatePickerScroll();
    }

    public void setCustomRange(String rangeStr) {
        // Styles the start box as active, as setEndSelected(false) does, fills both boxes from the
        // two halves of rangeStr split on the range separator, and loads the pickers from the
        // start half, leaving dayMode unchanged. rangeStr must contain the separator, or the end
        // half is missing.
        endSelected = false;
        customDayStartTv.setTextColor(Color.parseColor("#F65730"));
        customDayStartTv.setBackgroundResource(R.drawable.shape_4dp_10_f65730_outline);
        customDayEndTv.setTextColor(Color.parseColor("#666666"));
        customDayEndTv.setBackgroundResource(R.drawable.shape_4dp_f6f5f5);
        String[] rangeParts = rangeStr.split("至");
        customDayStartTv.setText(rangeParts[0]);
        customDayEndTv.setText(rangeParts[1]);
        setDateFromString(rangeParts[0]);
    }

    public void setSingleDate(String dateStr) {
        // Switches to month mode with the same styling as setDayMode(false), without resetting the
        // boxes, and then loads the pickers from dateStr.
        dayMode = false;
        endSelected = false;
        monthTabTv.setTextColor(Color.parseColor("#F65730"));
        dayTabTv.setTextColor(Color.parseColor("#999999"));
        monthTabLine.setVisibility(View.VISIBLE);
        dayTabLine.setVisibility(View.GONE);
        customDayLayout.setVisibility(View.GONE);
        dayPicker.setVisibility(View.GONE);
        setDateFromString(dateStr);
    }

    public void showDialog() {

        // Equal or reversed bounds are refused with a toast, so the dialog is not shown unless
        // start is strictly before end.
        if (startCalendar.getTime().getTime() >= endCalendar.getTime().getTime()) {
            Toast.makeText(context, "start > end", Toast.LENGTH_LONG).show();
            return;
        }

        if (!validateRange()) {
            return;
        }

        dialog.show();
    }
}
