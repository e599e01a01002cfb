package com.quavovik.base.widget.datapicker;

import android.content.Context;

import java.util.List;

/** The one-wheel picker under the names the pay screens use. */
public class DataPicker extends DataPickerDialog {

    public interface DataPickerListener extends OnItemSelectedListener {
    }

    public DataPicker(Context context, DataPickerListener listener, List<String> data) {
        super(context, listener, data);
    }

    public void destroy() {
        release();
    }
}
