/*
 * Converts HTML through HomeRecommendListItemKt.fromHtml, passing null as the second argument and
 * the TextView given at construction.
 */
package app.richtext2;

import android.text.Spanned;
import android.widget.TextView;

import html.HomeRecommendListItemKt;

public class TextViewHtmlConverter implements HtmlConverter {
    public TextView textView;

    public TextViewHtmlConverter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Spanned convert(String html) {
        return HomeRecommendListItemKt.fromHtml(html, null, textView);
    }
}
