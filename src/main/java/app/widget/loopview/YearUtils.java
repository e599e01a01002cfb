/*
 * Returns the current calendar year in the default time zone.
 */
package app.widget.loopview;

import java.util.Calendar;

/**
 * 可获取当前年份
 */
public abstract class YearUtils {

    /**
     * 今年
     */
    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
