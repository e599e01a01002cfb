/*
 * Holds a Context and a DataPickerParams created in the constructor; both fields are final and set
 * once.
 */
package com.quavovik.base.widget.datapicker;

import android.content.Context;

import picker.DataPickerParams;

public class DataPickerDialog$Builder {

    public final Context context;
    public final DataPickerParams pickerConfig;

    public DataPickerDialog$Builder(Context context) {
        this.context = context;
        pickerConfig = new DataPickerParams();
    }

}
