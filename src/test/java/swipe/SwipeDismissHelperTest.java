/*
 * Feeds SwipeDismissHelper hand-built MotionEvents and records each onDragEnd call. In the first
 * test, with the exit distance at 100, a single finger goes down at y=100 and moves to 180 and
 * then 260. The view follows the finger, and lifting it reports one dismissal. In the second test,
 * a second finger lands partway through a drag. After that, the remaining moves and the lift
 * report nothing, and the activity is not finishing.
 */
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

    /**
     * Every event is single-pointer at x=100 with downTime equal to eventTime; only the action and
     * y vary.
     */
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

        // DOWN is not consumed, while each later MOVE and UP in this drag is.
        assertFalse(helper.handleEvent(event(MotionEvent.ACTION_DOWN, 100f)));
        assertTrue(helper.handleEvent(event(MotionEvent.ACTION_MOVE, 180f)));
        // The view follows the finger one to one: 180 − 100 = 80.
        assertEquals(80f, child.getTranslationY(), 0.01f);
        assertTrue(helper.handleEvent(event(MotionEvent.ACTION_MOVE, 260f)));
        // By the time of this UP the drag covers 260 − 100 = 160, more than the exit distance of
        // 100, so exactly one onDragEnd(true) is recorded.
        assertTrue(helper.handleEvent(event(MotionEvent.ACTION_UP, 260f)));
        assertEquals(1, ends.size());
        assertTrue(ends.get(0));
    }

    @Test
    public void aPinchDuringADragDoesNotCloseTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        parent.addView(child);
        List<Boolean> ends = new ArrayList<>();
        SwipeDismissHelper helper = new SwipeDismissHelper(activity);
        helper.setDragCloseViews(parent, child);
        helper.setExitDistance(100);
        helper.setDragCloseListener(new SwipeDismissHelper.SwipeDismissListener() {
            @Override
            public void onDragEnd(boolean dismiss) {
                ends.add(dismiss);
            }
        });

        helper.handleEvent(event(MotionEvent.ACTION_DOWN, 100f));
        helper.handleEvent(event(MotionEvent.ACTION_MOVE, 150f));
        // Pointer ids 0 and 1; the second finger lands at y=300 while the first stays at 150.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].y = 150f;
        coords[1].y = 300f;
        long now = SystemClock.uptimeMillis();
        // The pointer index (1) is shifted into the action's index bits, so the event reads as the
        // second finger going down.
        helper.handleEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        helper.handleEvent(event(MotionEvent.ACTION_MOVE, 300f));
        helper.handleEvent(event(MotionEvent.ACTION_UP, 300f));
        // Even though the last move reaches 300, 200 below the start, no drag end is reported
        // after the second finger.
        assertTrue(ends.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
