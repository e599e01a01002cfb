/*
 * Converts an HTML string into styled Spanned text.
 */
package app.richtext2;

import android.text.Spanned;

public interface HtmlConverter {
    Spanned convert(String content);
}
