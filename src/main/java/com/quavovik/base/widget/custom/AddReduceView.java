/*
 * Provides a quantity stepper: a number between a minus and a plus button, inflated from a layout
 * and added as this frame's only child. Every text change runs through one watcher, which clamps
 * the number into [minValue, maxValue] by rewriting the text and enables each button only while a
 * step that way stays in range. The buttons and setters only write the text, so every bounds check
 * happens in that watcher.
 */
package com.quavovik.base.widget.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavovik.base.R;

public class AddReduceView extends FrameLayout {

    public TextView valueView;

    public View rootView;
    public ImageView reduceView, increaseView;

    public float textSize;
    public int minValue = 1;
    public int maxValue = 99;
    /**
     * Written to the text at the end of init; without attributes it stays 0, which the watcher
     * lifts to minValue.
     */
    public int currentValue;
    public Context context;
    public AttributeSet attrs;

    public AddReduceView(Context context) {
        this(context, null);
    }

    public AddReduceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddReduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_add_reduce_view, null);
        valueView = rootView.findViewById(R.id.add_num_tv);
        valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keep the value within [minValue, maxValue] and update the buttons
                if (TextUtils.isEmpty(s.toString())) {
                    // Empty text becomes minValue; this setText re-enters the watcher with a
                    // non-empty value.
                    valueView.setText(String.valueOf(minValue));
                    return;
                }
                // Throws NumberFormatException if the text is not a decimal integer.
                int value = Integer.parseInt(valueView.getText().toString());
                if (value < minValue) {
                    // Rewriting the text fires this watcher again, and that pass lands in the else
                    // branch to refresh the buttons; e.g. 150 with max 99 becomes 99 and disables
                    // increase.
                    valueView.setText(String.valueOf(minValue));
                } else if (value > maxValue) {
                    valueView.setText(String.valueOf(maxValue));
                } else {
                    if (value > minValue) reduceView.setEnabled(true);
                    else reduceView.setEnabled(false);
                    if (value < maxValue) increaseView.setEnabled(true);
                    else increaseView.setEnabled(false);
                }
            }
        });

        reduceView = rootView.findViewById(R.id.add_reduce_iv);
        reduceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled button gets no click, so at minValue this step is not reached; any
                // result still passes through the watcher.
                valueView.setText(
                        String.valueOf(Integer.parseInt(valueView.getText().toString()) - 1));
            }
        });
        increaseView = rootView.findViewById(R.id.add_increase_iv);
        increaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueView.setText(
                        String.valueOf(Integer.parseInt(valueView.getText().toString()) + 1));
            }
        });

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddReduceView);
            textSize = typedArray.getDimension(R.styleable.AddReduceView_addTextSize, spToPx(14));
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            minValue = typedArray.getInteger(R.styleable.AddReduceView_addMinValue, 1);
            // Bounds from XML are floored: min 0 becomes 1, and max 3 with min 5 becomes 5.
            if (minValue < 1) minValue = 1;
            maxValue = typedArray.getInteger(R.styleable.AddReduceView_addMaxValue, 99);
            if (maxValue < minValue) maxValue = minValue;
            currentValue = typedArray.getInteger(R.styleable.AddReduceView_addCurrentValue, minValue);
            typedArray.recycle();
        }
        // Runs the watcher after both buttons exist, so the first value is clamped and their
        // enabled states are set.
        valueView.setText(String.valueOf(currentValue));
        addView(rootView);
    }

    public int getCurrentValue() {
        // Reads the live value from the text rather than the currentValue field.
        return Integer.parseInt(valueView.getText().toString());
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Uses the system scaled density and rounds by adding 0.5 before truncating, e.g. 14 sp at
     * 2.75 gives 38.5 + 0.5 = 39 px.
     */
    public final int spToPx(float sp) {
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public void setCurrentValue(int value) {
        currentValue = value;
        valueView.setText(String.valueOf(value));
    }

    public void setMaxValue(int value) {
        // The bound stays at or above minValue, and the current text is rewritten so the watcher
        // re-clamps it; e.g. 50 after setMaxValue(20) becomes 20.
        maxValue = value < minValue ? minValue : value;
        setCurrentValue(getCurrentValue());
    }

    public void setMinValue(int value) {
        // The bound is capped at maxValue, then the current text is re-clamped the same way.
        minValue = value > maxValue ? maxValue : value;
        setCurrentValue(getCurrentValue());
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // Passes the size without a unit, so TextView reads it as sp, whereas init sets pixels.
        valueView.setTextSize(textSize);
    }

    public void setOnChangeListener(OnChangeListener listener) {
    }

    public interface OnChangeListener {
    }
}
