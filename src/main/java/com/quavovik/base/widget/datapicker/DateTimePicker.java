package com.quavovik.base.widget.datapicker;

import android.content.Context;

import com.quavovik.common.view.DatePicker;

/** The date picker under the names the profile screen uses; dates are written "yyyy-MM-dd HH:mm". */
public class DateTimePicker extends DatePicker {

    public interface OnDateSelectedListener {
        void onDateSelected(String time);
    }

    public DateTimePicker(Context context, OnDateSelectedListener listener, String startDate, String endDate) {
        super(context, listener::onDateSelected, startDate, endDate);
    }

    public void setPickerTitle(String title) {
        setTitle(title);
    }

    public void showPicker() {
        show();
    }

    public void release() {
        dismiss();
    }
}
