package swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Drag-to-close on the preview screens: a downward drag past the distance closes the screen, a
 * short one does not; the screen hears it under whichever callback name it implements.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeDismissHelperTest {

    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 100f, y, 0);
    }

    @Test
    public void dragPastTheDistanceClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        parent.addView(child);
        List<Boolean> ends = new ArrayList<>();
        SwipeDismissHelper helper = new SwipeDismissHelper(activity);
        helper.setShareElementMode(true);
        helper.setDragCloseViews(parent, child);
        helper.setExitDistance(100);
        helper.setDragCloseListener(new SwipeDismissHelper.SwipeDismissListener() {
            @Override
            public void onDragEnd(boolean dismiss) {
                ends.add(dismiss);
            }
        });

        assertFalse(helper.handleEvent(event(MotionEvent.ACTION_DOWN, 100f)));
        assertTrue(helper.handleEvent(event(MotionEvent.ACTION_MOVE, 180f)));
        assertEquals(80f, child.getTranslationY(), 0.01f);
        assertTrue(helper.handleEvent(event(MotionEvent.ACTION_MOVE, 260f)));
        assertTrue(helper.handleEvent(event(MotionEvent.ACTION_UP, 260f)));
        assertEquals(1, ends.size());
        assertTrue(ends.get(0));
    }
}
