package com.quavovik.base.widget.custom.textview;

import android.content.Context;
import android.text.Layout;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose full lines are justified to both edges; the align mode places the text
 * horizontally (and so the last, short line).
 */
public class AlignTextView extends AppCompatTextView {

    public enum AlignMode { ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT }

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    public void setAlign(AlignMode mode) {
        int horizontal = mode == AlignMode.ALIGN_CENTER ? Gravity.CENTER_HORIZONTAL
                : mode == AlignMode.ALIGN_RIGHT ? Gravity.END : Gravity.START;
        setGravity(horizontal | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }
}
