/*
 * Shows a comment cut to collapsedLines lines with a suffix such as "...全部", and can expand to the
 * full text with another suffix. Level-2 replies get a "回复 nickname " prefix. Setters store
 * fullText, call setText and set pendingLayout. The next onLayout then measures the line count and
 * calls either renderText, which truncates and adds a suffix, or buildSpannedText, which shows
 * everything. Both build colour spans plus a clickable span that forwards to clickListener, then
 * post the setText. The suffix carries toggleSpan, which flips expanded when suffixTrigger and
 * expandable are both set.
 */
package com.quavovik.forum.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavovik.base.R;

import span.SpannableHelper;

/**
 * Expandable text view
 */
public class CommentExpandTextView extends AppCompatTextView {

    /**
     * Body taps reach this listener through clickListenerSpan, and suffix taps do too when
     * toggling is off.
     */
    public View.OnClickListener clickListener;

    public int contentColor = Color.WHITE;
    public int suffixColor = Color.BLUE;
    public int collapsedLines = 1;
    public String collapsedText = "...全部";
    public String expandedText = " 隐藏";
    public boolean suffixTrigger = false;
    public boolean expandable = true;
    public String fullText;
    /**
     * The value 2 turns on the reply prefix, and nickName must then be non-null.
     */
    public int level;
    public String nickName;
    public int unusedFlag = 0;
    /**
     * While true, the next onLayout decides between the truncated and the full rendering; only
     * setFullTextWithColor and setCollapsedLines set it again.
     */
    public boolean pendingLayout = true;

    /**
     * current expanded state
     */
    public boolean expanded = false;

    /**
     * Spans the whole prefix and body, so a tap anywhere on the text forwards to clickListener;
     * the underline is turned off.
     */
    public final ClickableSpan clickListenerSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (clickListener != null)
                clickListener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Attached only to the suffix.
     */
    public final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            // The assignment flips the field first, so renderText draws the new state.
            if (suffixTrigger && expandable)
                renderText(expanded = !expanded);
            else if (clickListener != null)
                clickListener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    public CommentExpandTextView(Context context) {
        this(context, null);
    }

    public CommentExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Missing collapsedText falls back to "...全部". expandedText stays null when isOnlyExpand is
     * set, so the expanded view then shows no suffix.
     */
    public CommentExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // use attrs
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CollapsibleTextView, defStyle, 0);
        contentColor = attributes.getColor(R.styleable.CollapsibleTextView_contentColor, Color.WHITE);
        suffixColor = attributes.getColor(R.styleable.CollapsibleTextView_suffixColor, Color.BLUE);
        collapsedLines = attributes.getInt(R.styleable.CollapsibleTextView_collapsedLines, 1);
        collapsedText = attributes.getString(R.styleable.CollapsibleTextView_collapsedText);
        if (TextUtils.isEmpty(collapsedText))
            collapsedText = "...全部";
        expandedText = attributes.getString(R.styleable.CollapsibleTextView_expandedText);
        boolean isOnlyExpand = attributes.getBoolean(R.styleable.CollapsibleTextView_isOnlyExpand, false);
        if (!isOnlyExpand && TextUtils.isEmpty(expandedText)) {
            expandedText = " 隐藏";
        }
        suffixTrigger = attributes.getBoolean(R.styleable.CollapsibleTextView_suffixTrigger, false);
        attributes.recycle();

        // origin text
        fullText = getText() == null ? null : getText().toString();

        // movement method
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Render text with given expand state
     *
     * @param isExpanded expanded
     */
    private void renderText(boolean isExpanded) {
        // Null or empty text leaves the current display untouched.
        if (TextUtils.isEmpty(fullText))
            return;
        String str = fullText;
        String suffix;
        if (isExpanded) {
            suffix = expandedText;
        } else {
            // Values below 1 throw here.
            if (collapsedLines - 1 < 0)
                throw new RuntimeException("CollapsedLines must equal or greater than 1");
            // getLayout() must already exist, which holds when this is called from onLayout.
            // getLineEnd gives the character offset just past the last visible line.
            int endPosition = getLayout().getLineEnd(collapsedLines - 1);
            suffix = collapsedText;
            // subtract suffix length
            int shortenedEnd = endPosition - suffix.length() - 1;
            if (shortenedEnd > 0)
                endPosition = shortenedEnd;
            // measure string
            Paint paint = getPaint();
            // Width of all collapsed lines. For example, 2 lines of width 300 with 20 px padding
            // per side gives 2 × 260 = 520 px. Characters are then dropped one by one until any
            // reply prefix, text and suffix fit.
            int availableWidth = collapsedLines * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
            // drop characters until the reply prefix, text and suffix fit the collapsed lines
            String prefix = level == 2 ? "回复 " + nickName + " " : "";
            // If nothing fits, the loop stops at 0 and only the prefix and suffix remain.
            for (; endPosition > 0 && paint.measureText(prefix + str.substring(0, endPosition) + suffix) > availableWidth; endPosition--) {
            }
            str = str.substring(0, endPosition);
        }

        // Escaped "\n" sequences become real newlines only after truncation, so the width was
        // measured on the escaped form.
        str = str.replace("\\n","\n");
        final SpannableStringBuilder spannable;
        if (level == 2) {
            // "回复 " is 3 characters, which is where the offsets 3 and 3 + nickName.length() + 1
            // come from.
            spannable = new SpannableStringBuilder("回复 ");
            spannable.append(nickName);
            spannable.append(" ");
            spannable.append(SpannableHelper.toSpannable(getContext(), str));
            // Example: nickName "Ann" and a 10-char str give a clickable range of 0..17, grey
            // nickname at 3..6 and body colour at 7..17.
            spannable.setSpan(clickListenerSpan, 0, 3 + nickName.length() + 1 + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(contentColor), 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#A4A4A4")), 3, 3 + nickName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(contentColor), 3 + nickName.length() + 1, 3 + nickName.length() + 1 + str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable = new SpannableStringBuilder("");
            spannable.append(SpannableHelper.toSpannable(getContext(),str));
            spannable.setSpan(clickListenerSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(contentColor), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Without suffixTrigger no suffix is appended, so collapsed text is only cut short. A null
        // expandedText is also skipped.
        if (suffixTrigger && suffix != null) {
            spannable.append(suffix);
            if (level == 2) {
                // The suffix starts right after the body. With the numbers above, " 隐藏" spans
                // 17..20.
                spannable.setSpan(toggleSpan, 3 + nickName.length() + 1 + str.length(), 3 + nickName.length() + 1 + str.length() + suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(suffixColor), 3 + nickName.length() + 1 + str.length(), 3 + nickName.length() + 1 + str.length() + suffix.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(toggleSpan, str.length(), str.length() + suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(suffixColor), str.length(), str.length() + suffix.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // setText is deferred by posting, because this usually runs inside onLayout.
        post(() -> applyRenderedTextAfterLayout(spannable));
    }

    public int getCollapsedLines() {
        return collapsedLines;
    }

    public String getCollapsedText() {
        return collapsedText;
    }

    public String getExpandedText() {
        return expandedText;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSuffixColor() {
        return suffixColor;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout after text or the line limit changes re-renders; the line count
        // reflects the plain text set by setText.
        if (pendingLayout) {
            pendingLayout = false;
            if (getLineCount() > collapsedLines) {
                renderText(expanded);
            } else
                buildSpannedText();
        }
    }

    /**
     * Set full text and mark it as not yet measured
     *
     * @param string     Full text
     * @param textColor The color of the text
     */
    public void setFullTextWithColor(String string, int textColor) {
        // A color of 0 keeps the current contentColor.
        if (textColor != 0)
            this.contentColor = textColor;
        fullText = string;
        pendingLayout = true;
        // setText triggers a new layout, where onLayout does the actual rendering.
        setText(string);
    }

    public void setCollapsedLines(int collapsedLines) {
        this.collapsedLines = collapsedLines;
        pendingLayout = true;
        // Re-setting fullText forces a layout that checks the new line limit.
        setText(fullText);
    }

    public void setCollapsedText(String collapsedText) {
        this.collapsedText = collapsedText;
        // Renders right away. In the collapsed state this needs a layout to exist already.
        renderText(expanded);
    }

    public void setExpanded(boolean expand) {
        // Calling with the current state does nothing.
        if (expanded != expand) {
            expanded = expand;
            renderText(expand);
        }
    }

    public void setExpandedText(String expandedText) {
        this.expandedText = expandedText;
        renderText(expanded);
    }

    public void setFullString(String string) {
        setFullTextWithColor(string, 0);
    }

    public void setLevel(int level) {
        // setLevel and setNickName do not re-render. Set them before setFullString so the next
        // layout uses them.
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is kept for the spans instead of being registered on the view itself.
        clickListener = l;
    }

    public void setSuffixColor(int suffixColor) {
        this.suffixColor = suffixColor;
        renderText(expanded);
    }

    public void setSuffixTrigger(boolean valid) {
        suffixTrigger = valid;
        renderText(expanded);
    }

    /**
     * Used by buildSpannedText, while applyRenderedTextAfterLayout serves renderText; both just
     * call setText.
     */
    public final void applyRenderedText(SpannableStringBuilder rendered) {
        setText(rendered);
    }

    public final void applyRenderedTextAfterLayout(SpannableStringBuilder rendered) {
        setText(rendered);
    }

    private void buildSpannedText() {
        // Replaces fullText with its newline-converted form before building the untruncated text
        // without a suffix.
        fullText = fullText.replace("\\n", "\n");
        final SpannableStringBuilder spannable;
        if (level == 2) {
            spannable = new SpannableStringBuilder("回复 ");
            spannable.append(nickName);
            spannable.append(" ");
            spannable.append(SpannableHelper.toSpannable(getContext(),fullText));
            spannable.setSpan(clickListenerSpan, 0, 3 + nickName.length() + 1 + fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(contentColor), 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#A4A4A4")), 3, 3 + nickName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(contentColor), 3 + nickName.length() + 1, 3 + nickName.length() + 1 + fullText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // setting style
            spannable = new SpannableStringBuilder("");
            spannable.append(SpannableHelper.toSpannable(getContext(),fullText));
            spannable.setSpan(clickListenerSpan, 0, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(contentColor), 0, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Posted for the same reason as in renderText, since this also runs from onLayout.
        post(() -> applyRenderedText(spannable));
    }
}
