/*
 * A length filter that first drops any insertion with a character outside letters, numbers,
 * punctuation and separators. The tel mode also admits '+', so "+12" passes only there. The
 * default mode also lists emoji ranges as disallowed. Text that passes then gets LengthFilter's
 * max-length trimming.
 */
package app.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpecialCharLengthFilter extends InputFilter.LengthFilter{

    public Pattern disallowedPattern;

    public SpecialCharLengthFilter(int max) {
        this(max, false);
    }

    public SpecialCharLengthFilter(int max, boolean tel) {
        super(max);
        if (tel) {
            disallowedPattern =
                    // only allow letters, numbers, punctuation, separators and the plus sign
                    Pattern.compile("[^\\p{L}\\p{N}\\p{P}\\p{Z}+]");
        } else {
            disallowedPattern =
                    // only allow letters, numbers, punctuation and separators, and disallow emoji
                    Pattern.compile("[^\\p{L}\\p{N}\\p{P}\\p{Z}]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");
        }

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher =  disallowedPattern.matcher(source);

        // One disallowed character rejects the whole insertion, not just that character.
        if (emojiMatcher.find()) {
            return "";
        }

        return super.filter(source, start, end, dest, dstart, dend);
    }
}
