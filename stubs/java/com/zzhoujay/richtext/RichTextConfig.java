// Stand-in for RichText (not served by any registry here), written from the app's callers.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.DrawableGetter;

/** The settings of one rendering, set by the chained calls after RichText.fromHtml. */
public class RichTextConfig {

    final String source;
    /** 0 or more: links are clickable; below 0: links are dropped. */
    public int clickable = 0;
    /** True: images are left as the parser made them. */
    public boolean noImage;
    /** Images wider than the text (or all images, with autoFix) are scaled to the text's width. */
    public boolean autoFix;
    /** Animated images start playing once loaded. */
    public boolean autoPlay;
    /** Image size; Integer.MAX_VALUE as width means the text's width, and the height follows the aspect ratio. */
    public int width = Integer.MIN_VALUE;
    public int height = Integer.MIN_VALUE;
    DrawableGetter imageGetter;
    DrawableGetter errorImage;

    RichTextConfig(String source) {
        this.source = source;
    }

    public RichTextConfig autoFix(boolean autoFix) {
        this.autoFix = autoFix;
        return this;
    }

    public RichTextConfig autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Images keep their aspect ratio here, so center_crop has nothing to crop. */
    public RichTextConfig scaleType(ImageHolder.ScaleType scaleType) {
        return this;
    }

    public RichTextConfig size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichTextConfig imageGetter(DrawableGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public RichTextConfig errorImage(DrawableGetter errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    /** Ties the rendering to tag (an activity); Glide already ties image loads to it (see RichText.clear). */
    public RichTextConfig bind(Object tag) {
        return this;
    }

    public RichText into(TextView textView) {
        RichText richText = new RichText(this, textView);
        richText.render();
        return richText;
    }
}
