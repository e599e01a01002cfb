// Stand-in for RichText (not served by any registry here), written from the app's callers.
package com.zzhoujay.richtext;

/** One image of the rich text: its source URL. */
public class ImageHolder {

    public enum ScaleType { center_crop }

    private final String source;

    public ImageHolder(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
