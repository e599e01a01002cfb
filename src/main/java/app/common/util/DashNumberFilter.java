/*
 * Lets only digits and '-' into an EditText and trims each insertion to fit within maxLength
 * characters.
 */
package app.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashNumberFilter implements InputFilter {

    public Pattern pattern;
    public int maxLength;

    public DashNumberFilter(int maxLen) {
        maxLength=maxLen;
        pattern = Pattern.compile("([0-9]|\\-)*");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String curStr = source.toString();//当前输入的数字字符串
        String oldStr = dest.toString();//已输入框中已经有的数字字符串

        if (TextUtils.isEmpty(curStr)) {
            return "";
        }

        Matcher matcher = pattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }

        // Room left counts the replaced span as freed: maxLength 5, dest "123", typing "4567" at
        // the end gives keep 2, so "45" goes in; at keep 0 the replaced text is returned
        // unchanged.
        int keep = maxLength - (oldStr.length() - (dend - dstart));
        if (keep <= 0)
            return oldStr.subSequence(dstart, dend);

        return curStr.length() > keep ? curStr.subSequence(0, keep) : curStr;
    }

}
