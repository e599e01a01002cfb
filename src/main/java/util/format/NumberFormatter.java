/*
 * Turns an int into a short display string. Values above 9999 are divided by 10000 and keep up to
 * two truncated decimals before the w suffix; anything up to 9999, negatives included, is returned
 * as is.
 */
package util.format;

/**
 * 大于9999时，进行数字格式化   w:万
 */
public abstract class NumberFormatter {
    public static String format(int number) {
        if (number > 9999) {
            long d = (long) number / 10000L;
            long fraction = (long) number % 10000L / 100L;
            if (fraction == 0L) {
                return d + "w";
            }

            StringBuilder sb;
            if (fraction % 10L == 0L) {
                sb = new StringBuilder();
                sb.append(d);
                sb.append(".");
                sb.append(fraction / 10L);
                sb.append("w");
                return sb.toString();
            }

            // Examples: 12345 gives fraction 23 and 1.23w; 10500 gives fraction 5 and 1.05w
            // through the .0 branch; 12000 gave 1.2w above.
            if (fraction > 10L) {
                sb = new StringBuilder();
                sb.append(d);
                sb.append(".");
            } else {
                sb = new StringBuilder();
                sb.append(d);
                sb.append(".0");
            }

            sb.append(fraction);
            sb.append("w");
          return sb.toString();
        } else {
            return String.valueOf(number);
        }
    }
}
