/*
 * Formats dates with a caller-given SimpleDateFormat pattern in the Chinese locale, building a new
 * formatter on every call.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {

    public static String formatNow(String pattern) {
        return format2(new Date(), pattern);
    }

    public static String format2(Date d, String pattern) {
        // A null date gives an empty string instead of throwing.
        return d != null ? (new SimpleDateFormat(pattern, Locale.CHINA)).format(d) : "";
    }
}
