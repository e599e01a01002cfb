/*
 * Builds the three labels and the wheel in the constructor, wraps them in a Dialog the first time
 * showPicker runs and reuses that Dialog on later shows. The style setters change the label views
 * directly, so they work before or after the first show. Confirm dismisses the dialog and passes
 * the text under the wheel and its index to the listener; release dismisses and drops the dialog.
 */
package com.quavovik.base.widget.datapicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet with one wheel of texts (express companies, genders, ...): cancel on the left,
 * the title in the middle, confirm on the right; confirm reports the text and its index.
 */
public class DataPickerDialog {

    public interface OnItemSelectedListener {
        void onSelected(String data, int position);
    }

    private final Context context;
    private final OnItemSelectedListener listener;
    private final List<String> data;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView confirmView;
    private final NumberPicker wheel;
    private Dialog dialog;

    public DataPickerDialog(Context context, OnItemSelectedListener listener, List<String> data) {
        this.context = context;
        this.listener = listener;
        // The list is copied, so later changes to the caller's list do not reach the wheel; null
        // becomes empty.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        cancelView = label("取消", "#FF999999", 16);
        titleView = label("", "#FF111111", 17);
        confirmView = label("确定", "#FFF65730", 16);
        wheel = new NumberPicker(context);
        // Keeps the wheel's inner text field from taking focus, so values are picked only by
        // turning.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // With no data the wheel keeps NumberPicker's own range and confirm reports nothing.
        if (!this.data.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(this.data.size() - 1);
            // Displayed value i is data.get(i), so the wheel value read on confirm is a data
            // index.
            wheel.setDisplayedValues(this.data.toArray(new String[0]));
        }
    }

    private TextView label(String text, String color, int sizeSp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = dp(15);
        view.setPadding(pad, 0, pad, 0);
        style(view, text, color, sizeSp);
        return view;
    }

    private static void style(TextView view, String text, String color, int sizeSp) {
        view.setText(text);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    private int dp(int value) {
        // Truncates: at density 2.75, dp(15) is 41.25 and becomes 41 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private Dialog build() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(cancelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(48)));
        // Weight 1 with width 0 gives the title all the width left by the two wrap-content
        // buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, dp(48), 1f));
        bar.addView(confirmView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(48)));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(200)));
        Dialog d = new Dialog(context);
        // Must run before setContentView, as Dialog requires.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            // A transparent window background lets the white root be the only visible sheet,
            // pinned to the bottom at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        cancelView.setOnClickListener(v -> d.dismiss());
        confirmView.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null && !data.isEmpty()) {
                // Read at confirm time, so it is where the wheel stands now.
                int index = wheel.getValue();
                listener.onSelected(data.get(index), index);
            }
        });
        return d;
    }

    public void showPicker() {
        // The wheel position carries over between shows because the same Dialog and NumberPicker
        // are reused.
        if (dialog == null) dialog = build();
        dialog.show();
    }

    public void show() {
        showPicker();
    }

    /**
     * Before the first show there is no dialog, so this does nothing.
     */
    public void dismissPicker() {
        if (dialog != null) dialog.dismiss();
    }

    public void dismiss() {
        dismissPicker();
    }

    public void close() {
        dismissPicker();
    }

    /** Closes the picker for good (the screen is going away). */
    public void release() {
        dismissPicker();
        dialog = null;
    }

    public void setPickerTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(String title) {
        setPickerTitle(title);
    }

    public void setTitleStyle(String title, String color, int sizeSp) {
        style(titleView, title, color, sizeSp);
    }

    public void setCancelStyle(String text, String color, int sizeSp) {
        style(cancelView, text, color, sizeSp);
    }

    public void setCancelText(String text, String color, int sizeSp) {
        setCancelStyle(text, color, sizeSp);
    }

    public void setConfirmStyle(String text, String color, int sizeSp) {
        style(confirmView, text, color, sizeSp);
    }

    /** Turns the wheel to index (ignored when out of range). */
    public void setSelectedIndex(int index) {
        // Checked against the copied data, so with an empty list every index is ignored.
        if (index >= 0 && index < data.size()) wheel.setValue(index);
    }
}
