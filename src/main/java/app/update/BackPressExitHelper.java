/*
 * Implements a "press back twice to exit" check. Each call compares the current time with the
 * previous call; a call within the interval counts as the second press, otherwise a toast prompts
 * the user to press again.
 */
package app.update;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

public class BackPressExitHelper {
    public Context context;
    public String message;
    public int intervalMs;
    /**
     * Starts at 0, so the first call always sees a huge gap and never counts as a double press.
     */
    public long lastPressTime;
    public static String exitMessageChinese = "再按一次退出程序";
    public static String exitMessageEnglish = "Press again to exit the program";

    public BackPressExitHelper(Context context) {
        // The Chinese message is chosen only when both the default language and country match
        // China (zh and CN); every other locale gets the English text. The default interval is
        // 2000 ms.
        this(context,
                Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())
                        && Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry())
                        ? exitMessageChinese : exitMessageEnglish,
                2000);
    }

    public BackPressExitHelper(Context context, String message, int intervalMs) {
        this.context = context;
        this.message = message;
        this.intervalMs = intervalMs;
    }

    /**
     * Returns true when pressed again within the interval; otherwise shows the message and returns false.
     */
    public boolean checkDoublePress() {
        long time = System.currentTimeMillis();
        // Example: presses at 10,000 ms and 11,500 ms give 1,500 < 2,000, so the second returns
        // true. Since every call updates lastPressTime, a third press within 2 s of the second
        // also returns true.
        boolean isDoublePress = (time - lastPressTime) < intervalMs;
        lastPressTime = time;

        if (!isDoublePress) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        return isDoublePress;
    }
}
