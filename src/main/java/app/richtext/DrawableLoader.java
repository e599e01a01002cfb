/*
 * Declares a loader that returns a Drawable for a rich-text image holder, config and TextView.
 */
package app.richtext;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public interface DrawableLoader {

    /**
     * 加载Drawable
     *
     * @param textView 绑定的TextView
     */
    Drawable load(com.zzhoujay.richtext.ImageHolder richText, com.zzhoujay.richtext.RichTextConfig config, TextView textView);

}
