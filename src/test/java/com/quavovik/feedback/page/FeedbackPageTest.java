/*
 * Starts the feedback page through AppStart against a test back end started for each test. The
 * first test sets a rating and a remark, taps send and, once the page is finishing, reads the
 * stored feedback row; the second feeds raw touch events to the rating view and reads the rating
 * it settles on.
 */
package com.quavovik.feedback.page;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.feedback.R;
import com.quavovik.feedback.view.StarRatingView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feature feedback: the stars and the remark reach the back end and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPageTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void sendsTheRatingAndRemark() throws Exception {
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackPageActivity.class));
        ((StarRatingView) page.findViewById(R.id.feedback_page_rating)).setRating(4);
        ((EditText) page.findViewById(R.id.feedback_page_input)).setText("筛选条件再多一些");
        page.findViewById(R.id.feedback_page_ok).performClick();

        // The page finishes only after the send, so the row read next is already stored.
        TestBackend.await(page::isFinishing);
        Map<String, Object> sent = backend.store.table("feedbacks").get(0);
        // score is read through Number, so the test passes whichever numeric type the back end
        // stores.
        assertEquals(4, ((Number) sent.get("score")).intValue());
        assertEquals("筛选条件再多一些", sent.get("content"));
    }

    /** A drag from beside the row onto the third star rates 3 (the stars sit at the start of the wide view). */
    @Test
    public void dragOntoTheThirdStarRatesThree() throws Exception {
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackPageActivity.class));
        StarRatingView rating = page.findViewById(R.id.feedback_page_rating);
        View third = rating.getChildAt(2);
        // y is the vertical middle of the third star, so only x changes between the two events.
        float y = third.getTop() + third.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the down time now, as one gesture must; the move is stamped 50 ms
        // later.
        rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, y, 0));
        // The move ends at the horizontal middle of the third child, so the rating follows where
        // the finger is, not where it went down.
        rating.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, third.getLeft() + third.getWidth() / 2f, y, 0));
        assertEquals(3, rating.getRating());
    }
}
