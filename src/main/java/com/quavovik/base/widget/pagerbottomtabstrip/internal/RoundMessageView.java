/*
 * A badge showing a number, a bare dot or nothing: a centred text holds the count, and the view is
 * visible whenever there is a positive count or the message flag is set.
 */
package com.quavovik.base.widget.pagerbottomtabstrip.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The tab's badge: a count (99+ above 99) or, with no count, a dot; hidden when there is neither.
 */
public class RoundMessageView extends FrameLayout {
    private final TextView text;
    private boolean hasMessage;

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(10);
        addView(text);
        setVisibility(INVISIBLE);
    }

    public void setMessageNumber(int number) {
        // Counts of 0 or less clear the text; 150 shows 99+, 7 shows 7.
        text.setText(number <= 0 ? "" : number > 99 ? "99+" : String.valueOf(number));
        setVisibility(number > 0 || hasMessage ? VISIBLE : INVISIBLE);
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        // Non-empty text means a count is set, so clearing the flag keeps a counted badge visible.
        setVisibility(hasMessage || text.length() > 0 ? VISIBLE : INVISIBLE);
    }
}
