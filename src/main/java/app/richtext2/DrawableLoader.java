/*
 * Turns an image source into a Drawable; SpanProcessor substitutes a transparent ColorDrawable
 * when this returns null.
 */
package app.richtext2;

import android.graphics.drawable.Drawable;

public interface DrawableLoader {
    Drawable loadDrawable(String source);
}
