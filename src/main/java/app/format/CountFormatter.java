package app.format;

public abstract class CountFormatter {
    // Counts above 9999 are shown in units of ten thousand ("w") with up to two decimals.
    public static String format(int count) {
        if (count > 9999) {
            long _count = count;
            long t = _count / 10000;
            // Lower digits are truncated, not rounded: 12399 gives yu = 23, so "1.23w".
            long yu = _count % 10000 / 100;
            if (yu == 0L) {
                return "" + t + "w";
            }
            long i = yu % 10;
            if (i == 0L) {
                return "" + t + "." + (yu / 10) + "w";
            }
            if (yu > 10) {
                return "" + t + "." + yu + "w";
            }
            // yu is 1 to 9 here, so 10500 gives "1.05w".
            return "" + t + ".0" + yu + "w";
        } else {
            return String.valueOf(count);
        }
    }
}
