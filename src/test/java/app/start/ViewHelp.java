package app.start;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.Predicate;

import backend.TestBackend;
import org.robolectric.Shadows;

/** What a test reads off and does to a screen's views as a user would: the texts they show, a swipe. */
public final class ViewHelp {
    private ViewHelp() {}

    /** The texts of view and the views in it, in drawing order, into into. */
    public static void texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    /** A finger put down on target (an activity's or a view's dispatchTouchEvent) at (x, y), moved by dy ten times a frame apart, then lifted; the main looper then runs until idle. */
    public static void swipe(Predicate<MotionEvent> target, int x, int y, int dy) {
        long t = SystemClock.uptimeMillis();
        target.test(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) target.test(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        target.test(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y + 10 * dy, 0));
        TestBackend.await(() -> Shadows.shadowOf(Looper.getMainLooper()).isIdle());
    }
}
