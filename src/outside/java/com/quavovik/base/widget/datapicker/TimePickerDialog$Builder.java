/*
 * Holds a Context and a TimePickerParams created in the constructor; both fields are final and set
 * once.
 */
package com.quavovik.base.widget.datapicker;

import android.content.Context;

import picker.TimePickerParams;

public class TimePickerDialog$Builder {

    public final Context context;
    public final TimePickerParams pickerConfig;

    public TimePickerDialog$Builder(Context context) {
        this.context = context;
        pickerConfig = new TimePickerParams();
    }

}
