package com.quavovik.base.widget.datapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of texts (years, months, days of the ledger date picker): setData fills it,
 * setSelected moves to an index or a text, and each turn reports the text now in the middle.
 */
public class PickerView extends NumberPicker {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    private OnSelectListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && newVal < data.size()) listener.onSelect(data.get(newVal));
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) data.addAll(list);
        // The displayed values must fit the range, so they are cleared before the range shrinks.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) setDisplayedValues(data.toArray(new String[0]));
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) setValue(index);
    }

    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    /** A wheel of one text does not turn. */
    public void setCanScroll(boolean canScroll) {
        setEnabled(canScroll);
    }
}
