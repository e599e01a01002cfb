/*
 * Rewrites the link and image spans in a SpannableStringBuilder after HTML conversion. process
 * checks whether any MarkerSpan is present and uses that to choose one of two paths. It handles
 * links first, then images, and returns the number of image spans handled. Without a marker,
 * URLSpans become LongClickableURLSpans or are removed, and ImageSpans become ImageClickSpans that
 * share one list of sources. With a marker, existing LongClickableURLSpans are rebuilt and
 * existing ImageClickSpans get freshly loaded drawables.
 */
package app.richtext2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;

import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.spans.LongClickableURLSpan;

import java.util.ArrayList;
import java.util.List;

import spans.ImageClickSpan;

public class SpanProcessor {
    public final void applyUrlSpans(SpannableStringBuilder ssb, RichTextConfig config, boolean hasMarker) {
        // With a marker, only spans already of type LongClickableURLSpan are rebuilt; plain
        // URLSpans are left untouched on this path.
        if (hasMarker) {
            // 绑定长按链接事件
            LongClickableURLSpan[] urlSpans = ssb.getSpans(0, ssb.length(), LongClickableURLSpan.class);
            if (urlSpans != null && urlSpans.length > 0) {
                for (LongClickableURLSpan u : urlSpans) {
                    replaceUrlSpan(ssb, config, u);
                }
            }
        } else {
            // 绑定长按链接事件
            if (config.clickable >= 0) {
                // With clickable at zero or above, each URLSpan is replaced by a
                // LongClickableURLSpan over the same range.
                URLSpan[] urlSpans = ssb.getSpans(0, ssb.length(), URLSpan.class);
                int size = urlSpans == null ? 0 : urlSpans.length;
                for (int i = 0; i < size; i++) {
                    URLSpan u = urlSpans[i];
                    replaceUrlSpan(ssb, config, u);
                }
            } else {
                // With a negative clickable value, every URLSpan is removed, so the linked text
                // stays only as styled text.
                URLSpan[] urlSpans = ssb.getSpans(0, ssb.length(), URLSpan.class);
                int size = urlSpans == null ? 0 : urlSpans.length;
                for (int i = 0; i < size; i++) {
                    URLSpan u = urlSpans[i];
                    ssb.removeSpan(u);
                }
            }
        }
    }

    /**
     * Returns how many image spans were rebuilt or replaced. It returns 0 when there are none, or
     * when noImage is set on the unmarked path.
     */
    public final int replaceImageSpans(SpannableStringBuilder ssb, DrawableLoader loader, RichTextConfig config, boolean hasMarker) {
        if (hasMarker) {
            // 重新加载已有图片 span 的 drawable
            ImageClickSpan[] imageSpans = ssb.getSpans(0, ssb.length(), ImageClickSpan.class);
            if (imageSpans != null && imageSpans.length > 0) {
                for (ImageClickSpan image : imageSpans) {
                    // Start and end are read before removeSpan, because a removed span no longer
                    // reports a position.
                    int start = ssb.getSpanStart(image);
                    int end = ssb.getSpanEnd(image);
                    ssb.removeSpan(image);
                    int clickable = config.clickable;
                    String source = image.getSource();
                    Drawable drawable = loader.loadDrawable(source);
                    if (drawable == null) {
                        // A null drawable is replaced by a transparent ColorDrawable so the span
                        // always has something to draw.
                        drawable = new ColorDrawable(0);
                    }
                    // Re-added over the same range with exclusive bounds, so text inserted at
                    // either edge is not covered by the image span.
                    ssb.setSpan(new ImageClickSpan(drawable, image, null, null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return imageSpans.length;
            } else {
                return 0;
            }
        } else {
            // 将 ImageSpan 替换为可点击的图片 span
            if (!config.noImage) {
                ImageSpan[] imageSpans = ssb.getSpans(0, ssb.length(), ImageSpan.class);
                if (imageSpans != null && imageSpans.length > 0) {
                    final int count = imageSpans.length;
                    // One list of sources is passed to every new span along with the span's index
                    // i. The list is still being filled while the earlier spans are created.
                    final List<String> gifList = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        ImageSpan image = imageSpans[i];
                        String source = image.getSource();
                        gifList.add(source);
                        int start = ssb.getSpanStart(image);
                        int end = ssb.getSpanEnd(image);
                        // Removes any ClickableSpan overlapping the image range, including a
                        // LongClickableURLSpan that applyUrlSpans just created there.
                        ClickableSpan[] clickableSpans = ssb.getSpans(start, end, ClickableSpan.class);
                        if (clickableSpans != null && clickableSpans.length != 0) {
                            for (ClickableSpan c : clickableSpans) {
                                ssb.removeSpan(c);
                            }
                        }
                        Drawable drawable = loader.loadDrawable(source);
                        if (drawable == null) {
                            drawable = new ColorDrawable(0);
                        }
                        ImageClickSpan span = new ImageClickSpan(drawable, gifList, i,
                                null, null);
                        ssb.removeSpan(image);
                        ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return imageSpans.length;
                }
            } else {
                return 0;
            }
        }
        // Reached when noImage is false but the text holds no ImageSpan.
        return 0;
    }
    /**
     * True when at least one MarkerSpan lies anywhere in the text.
     */
    public final boolean hasMarkerSpan(SpannableStringBuilder ssb) {
        MarkerSpan[] markerSpans = ssb.getSpans(0, ssb.length(), MarkerSpan.class);
        return markerSpans != null && markerSpans.length > 0;
    }
    public int process(SpannableStringBuilder ssb, DrawableLoader loader, RichTextConfig config) {
        boolean hasMarker = hasMarkerSpan(ssb);
        // Links are handled before images because replaceImageSpans removes clickable spans over
        // each image's range. In the reverse order, new link spans would stay on top of the
        // images.
        applyUrlSpans(ssb, config, hasMarker);
        return replaceImageSpans(ssb, loader, config, hasMarker);
    }

    /**
     * Swaps a URLSpan for a LongClickableURLSpan that holds the same URL over the same range. The
     * bounds are read first because a removed span reports -1 for its start and end.
     */
    public final void replaceUrlSpan(SpannableStringBuilder ssb, RichTextConfig config, URLSpan u) {
        int start = ssb.getSpanStart(u);
        int end = ssb.getSpanEnd(u);
        ssb.removeSpan(u);
        LinkHolder longClickableURLAction = new LinkHolder(u.getURL());
        ssb.setSpan(new LongClickableURLSpan(longClickableURLAction,
                null,
                null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * An empty type used only as a flag: finding one anywhere in the text selects the marker path
     * in process.
     */
    public static class MarkerSpan {}
}
