/*
 * Extends the platform length limit. An insertion is dropped whole when the pattern finds any
 * match in it, even one character of a paste.
 */
package app.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiLengthFilter extends InputFilter.LengthFilter{

    public Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]|[\u2100-\u32ff]|[0-\u007f][\u20d0-\u20ff]|[\u0080-\u00ff]|[\u4e00-\u9fa5]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    public EmojiLengthFilter(int max) {
        super(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion arrives as an empty source, finds no match, and goes on to the length check.
        Matcher emojiMatcher =  emojiPattern.matcher(source);

        if (emojiMatcher.find()) {
            return "";
        }

        // Text that passes then gets LengthFilter's trimming to the maximum length.
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
