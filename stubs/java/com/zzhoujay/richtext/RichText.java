// Stand-in for RichText (not served by any registry here), written from the app's callers.
// Renders HTML into a TextView with the platform's parser; images are loaded by the image getter
// (DefaultImageGetter loads them with Glide) and links become LongClickableURLSpans.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.zzhoujay.html.Html;
import com.zzhoujay.richtext.ig.DefaultImageGetter;
import com.zzhoujay.richtext.spans.LongClickableURLSpan;

public class RichText {

    private final RichTextConfig config;
    private final TextView textView;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig fromHtml(String html) {
        return new RichTextConfig(html);
    }

    /** Images are cached by Glide's own disk cache, which needs no directory from the app. */
    public static void initCacheDir(Context context) {
    }

    /**
     * Nothing to release here: image loads belong to Glide's request manager of the text's
     * activity or fragment, which cancels them when that is destroyed.
     */
    public static void clear(Object tag) {
    }

    /** Nothing is held between renderings (see clear). */
    public static void recycle() {
    }

    void render() {
        Spanned spanned = Html.fromHtml(config.source == null ? "" : config.source,
                config.noImage ? null : this::getDrawable, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            if (config.clickable >= 0) {
                text.setSpan(new LongClickableURLSpan(new LinkHolder(span.getURL()), null, null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (config.clickable >= 0) textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }

    private Drawable getDrawable(String source) {
        ImageHolder holder = new ImageHolder(source);
        Drawable drawable = (config.imageGetter != null ? config.imageGetter : new DefaultImageGetter()).getDrawable(holder, config, textView);
        if (drawable == null && config.errorImage != null) drawable = config.errorImage.getDrawable(holder, config, textView);
        return drawable;
    }
}
