/*
 * Converts HTML to Spanned with a fromHtml method looked up once by reflection. It falls back to
 * the platform Html.fromHtml when that class or method is absent, or when the reflective call
 * throws.
 */
package app.richtext2;

import android.text.Html;
import android.text.Spanned;

import java.lang.reflect.Method;

public class ReflectHtmlConverter implements HtmlConverter {
    public static final Method fromHtmlMethod;

    static {
        // Any lookup failure leaves method null, so the final field is assigned exactly once
        // either way.
        Method method = null;
        try {
            Class<?> clazz = Class.forName("com.zzhoujay.html.Html");
            method = clazz.getMethod("fromHtml", String.class, Html.ImageGetter.class, Html.TagHandler.class);
        } catch (Exception ignored) {
        }
        fromHtmlMethod = method;
    }

    public Html.TagHandler tagHandler;

    public ReflectHtmlConverter(Html.TagHandler tagHandler) {
        this.tagHandler = tagHandler;
    }

    @Override
    public Spanned convert(String html) {
        try {
            if (fromHtmlMethod != null) {
                return (Spanned) fromHtmlMethod.invoke(null, html, null, tagHandler);
            }
        } catch (Exception ignored) {
        }
        // Reached when the reflected method is missing or its invocation threw; it uses the same
        // null image getter and the same tag handler.
        return Html.fromHtml(html, null, tagHandler);
    }
}
