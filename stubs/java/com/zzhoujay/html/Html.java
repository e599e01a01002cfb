// Stand-in for RichText (not served by any registry here), written from the app's callers.
package com.zzhoujay.html;

import android.text.Spanned;

/** The HTML parser (looked up by reflection in the app): the platform's android.text.Html. */
public class Html {

    public static Spanned fromHtml(String source, android.text.Html.ImageGetter imageGetter, android.text.Html.TagHandler tagHandler) {
        return android.text.Html.fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
    }
}
