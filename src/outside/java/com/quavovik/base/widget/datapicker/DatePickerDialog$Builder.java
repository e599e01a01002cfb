/*
 * Holds a Context and a DatePickerParams created in the constructor; both fields are final and set
 * once.
 */
package com.quavovik.base.widget.datapicker;

import android.content.Context;

import picker.DatePickerParams;

public class DatePickerDialog$Builder {

    public final Context context;
    public final DatePickerParams pickerConfig;

    public DatePickerDialog$Builder(Context context) {
        this.context = context;
        pickerConfig = new DatePickerParams();
    }

}
