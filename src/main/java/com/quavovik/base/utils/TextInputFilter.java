package com.quavovik.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps special characters out of an input: only letters, digits and '.' are accepted (spaces,
 * punctuation and emoji are dropped). With a maxLength, input past that many characters is refused.
 */
public class TextInputFilter implements InputFilter {

    public int maxLength;

    public TextInputFilter() {
        this(Integer.MAX_VALUE);
    }

    public TextInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder accepted = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '.') {
                accepted.append(c);
            }
        }
        int room = maxLength - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (accepted.length() > room) {
            accepted.setLength(room);
        }
        // null keeps the source unchanged (and its spans) when nothing was dropped
        return accepted.length() == end - start ? null : accepted;
    }
}
