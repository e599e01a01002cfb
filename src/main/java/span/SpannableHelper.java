package span;

import android.content.Context;
import android.text.SpannableString;

/**
 * Comment text as a spannable for the forum's expandable comment view. The app carries no emoticon images, so
 * emoticon codes such as "[smile]" stay as typed text.
 */
public final class SpannableHelper {

    private SpannableHelper() {
    }

    public static SpannableString toSpannable(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }

    /** Already styled text (e.g. from Html.fromHtml) as a spannable, keeping its spans. */
    public static SpannableString createSpannable(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
