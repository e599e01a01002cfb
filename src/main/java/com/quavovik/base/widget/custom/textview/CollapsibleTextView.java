/*
 * Shows fullText plainly until layout reveals it needs more than collapsedLines lines, then
 * replaces the shown text with a cut body plus a clickable suffix. Every path that changes the
 * text sets pendingLayout and calls setText with fullText; the next onLayout clears the flag,
 * builds the spanned text and posts it, so the layout caused by that posted text leaves it alone.
 * Tapping the suffix flips expanded and starts the cycle again from fullText.
 */
package com.quavovik.base.widget.custom.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavovik.base.R;

/**
 * Text cut to collapsedLines with a tappable collapsedText suffix ("...全部") that expands it;
 * expanded, an expandedText suffix (" 隐藏") collapses it again, unless isOnlyExpand.
 */
public class CollapsibleTextView extends AppCompatTextView {

    private int suffixColor;
    private int collapsedLines;
    private String collapsedText;
    private String expandedText;
    private String fullText;
    private boolean expanded;
    private boolean pendingLayout;

    /**
     * One span instance is reused for whichever suffix is shown.
     */
    private final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            expanded = !expanded;
            pendingLayout = true;
            setText(fullText);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(suffixColor);
            ds.setUnderlineText(false);
        }
    };

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, defStyle, 0);
        if (a.hasValue(R.styleable.CollapsibleTextView_contentColor)) {
            setTextColor(a.getColor(R.styleable.CollapsibleTextView_contentColor, Color.WHITE));
        }
        suffixColor = a.getColor(R.styleable.CollapsibleTextView_suffixColor, Color.BLUE);
        // At least 1, so collapsedLines - 1 in onLayout is a valid line index.
        collapsedLines = Math.max(1, a.getInt(R.styleable.CollapsibleTextView_collapsedLines, 1));
        collapsedText = a.getString(R.styleable.CollapsibleTextView_collapsedText);
        if (TextUtils.isEmpty(collapsedText)) collapsedText = "...全部";
        expandedText = a.getString(R.styleable.CollapsibleTextView_expandedText);
        // The default applies only when isOnlyExpand is false; otherwise, with no attribute,
        // expandedText stays null and expanded text gets no collapse suffix.
        if (!a.getBoolean(R.styleable.CollapsibleTextView_isOnlyExpand, false) && TextUtils.isEmpty(expandedText)) {
            expandedText = " 隐藏";
        }
        a.recycle();
        fullText = getText() == null ? null : getText().toString();
        pendingLayout = true;
        // Needed for taps on a ClickableSpan to reach toggleSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows text collapsed; a textColor of 0 keeps the current colour. */
    public void setCollapsibleText(String text, int textColor) {
        // Since 0 means keep, fully transparent black cannot be set through this method.
        if (textColor != 0) setTextColor(textColor);
        fullText = text;
        expanded = false;
        pendingLayout = true;
        setText(text);
    }

    /** Shows text collapsed, with expandedText as the suffix that folds it again once opened. */
    public void setCollapsibleText(String text, String expandedText) {
        this.expandedText = expandedText;
        setCollapsibleText(text, 0);
    }

    /** Shows text collapsed in the current colour. */
    public void setFullString(String text) {
        setCollapsibleText(text, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!pendingLayout || TextUtils.isEmpty(fullText) || getLayout() == null) return;
        pendingLayout = false;
        // Text that fits is left as is, with no suffix.
        if (getLineCount() <= collapsedLines) return;
        String suffix = expanded ? expandedText : collapsedText;
        String body = fullText;
        if (!expanded) {
            int end = getLayout().getLineEnd(collapsedLines - 1);
            // The budget treats the collapsed lines as one run: two lines of 300 px content give
            // 600 px, and characters are dropped from the end until body plus suffix measure
            // within it.
            int width = collapsedLines * (getWidth() - getPaddingLeft() - getPaddingRight());
            while (end > 0 && getPaint().measureText(fullText.substring(0, end) + suffix) > width) end--;
            body = fullText.substring(0, end);
        }
        SpannableStringBuilder text = new SpannableStringBuilder(body);
        if (!TextUtils.isEmpty(suffix)) {
            text.append(suffix);
            text.setSpan(toggleSpan, body.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final CharSequence shown = text;
        // Posting moves the setText out of the current layout pass; since pendingLayout is already
        // false, the layout it causes returns early.
        post(() -> setText(shown));
    }
}
