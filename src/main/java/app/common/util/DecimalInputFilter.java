/*
 * Filters EditText input toward a decimal amount. Only digits and '.' pass, a lone point is
 * refused once a point exists, fraction digits are capped at two, a digit cannot follow a lone
 * "0", and the value may not exceed maxValue. Returning "" drops the insertion, and returning
 * dest's replaced span keeps the text unchanged.
 */
package app.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    public Pattern pattern;
    public int maxValue;

    public DecimalInputFilter() {
        // Integer.MAX_VALUE leaves the value check open until setMaxValue is called.
        this.maxValue = Integer.MAX_VALUE;
        pattern = Pattern.compile("([0-9]|\\.)*");
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String curStr = source.toString();
        String oldStr = dest.toString();
        if (TextUtils.isEmpty(curStr)) {
            return ""; // 删除元素
        }
        Matcher matcher = pattern.matcher(source);

        if (oldStr.contains(".")) { //已经输入了小数点的情况下,只能输入数字
            if (!matcher.matches()) {
                return "";
            } else {
                // A point on its own is refused because dest already has one.
                if (".".equals(source.toString())) {
                    return "";
                }
                //限制小数点后最多两位
                if (dstart > oldStr.indexOf(".") && dstart - oldStr.indexOf(".") - 1 + curStr.length() + oldStr.length() - dend > 2) {
                    // Counts the fraction digits the edit would leave: with dest "12.34", a digit
                    // typed at the end gives 3 > 2 and is refused; one typed over "4" gives 2.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {    //没有输入小数点的情况下,只能输入小数点和数字，不能连续输入多个0
            if (!matcher.matches()) {
                return "";
            } else {
                // A point cannot start an empty field, and after a lone "0" only a point may
                // follow, so "05" cannot be typed key by key.
                if (".".equals(source.toString()) && TextUtils.isEmpty(oldStr)) {
                    return "";
                }
                if (!".".equals(source.toString()) && "0".equals(oldStr)) {
                    return "";
                }
            }
        }

        //验证输入金额的大小
        double value;
        try {
            value = Double.parseDouble(oldStr.substring(0, dstart) + curStr + oldStr.substring(dend));
        } catch (NumberFormatException e) {
            // Drops text that does not parse as a whole, such as a result with two points.
            return "";
        }
        if (value > maxValue) {
            // The check parses the text as the edit would leave it, e.g. "12." + "5" parses as
            // 12.5.
            return dest.subSequence(dstart, dend);
        }

        return curStr;
    }
}
