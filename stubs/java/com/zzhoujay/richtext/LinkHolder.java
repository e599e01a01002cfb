// Stand-in for RichText (not served by any registry here), written from the app's callers.
package com.zzhoujay.richtext;

/** One link of the rich text: its URL. */
public class LinkHolder {

    private final String url;

    public LinkHolder(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
