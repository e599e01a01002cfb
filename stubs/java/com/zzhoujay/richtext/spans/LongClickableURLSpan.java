// Stand-in for RichText (not served by any registry here), written from the app's callers.
package com.zzhoujay.richtext.spans;

import android.text.style.URLSpan;
import android.view.View;

import com.zzhoujay.richtext.LinkHolder;

import java.util.function.Predicate;

/**
 * A link span: a click goes to onClick first (true = handled), else opens the URL. The long-click
 * handler is accepted but not called: LinkMovementMethod dispatches clicks only.
 */
public class LongClickableURLSpan extends URLSpan {

    private final Predicate<String> onClick;

    public LongClickableURLSpan(LinkHolder link, Predicate<String> onClick, Predicate<String> onLongClick) {
        super(link.getUrl());
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        if (onClick == null || !onClick.test(getURL())) super.onClick(widget);
    }
}
