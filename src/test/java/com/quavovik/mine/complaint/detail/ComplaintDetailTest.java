/*
 * The detail test opens complaint 1 through the router path, as the complaint list does. It waits
 * until the problem type has loaded, then checks the type, order and last reply fields. It then
 * taps withdraw, confirms in the dialog and waits for two things: the back end to record status 3
 * and the rating dialog to show. The button text is expected to change to the rating label.
 */
package com.quavovik.mine.complaint.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.start.AppStart;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;
import com.quavovik.mine.complaint.ComplaintTestSetup;
import com.therouter.TheRouter;

import input.CommentInputDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * One complaint (/complaint/Detail with suggestId, as my complaints open it): its types, order, content and the last
 * reply; withdrawing it asks for confirmation and then offers the rating.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintDetailTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // The shared setup signs in user 10001, who owns seeded complaints 1 and 2.
        backend = ComplaintTestSetup.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheComplaintAndWithdrawsIt() throws Exception {
        TheRouter.build("/complaint/Detail").withLong("suggestId", 1L).navigation(RuntimeEnvironment.getApplication());
        // The router starts the page from the application context, so the intent is read from the
        // application's shadow, not an activity's.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComplaintDetailActivity page = (ComplaintDetailActivity) AppStart.start(intent);
        TextView problem = page.findViewById(R.id.problem_type_text);
        // The fields fill only after the detail request returns; waiting on one of them keeps the
        // other assertions from racing the load.
        TestBackend.await(() -> "尺码不符".contentEquals(problem.getText()));
        assertEquals("商品", ((TextView) page.findViewById(R.id.complain_type_text)).getText().toString());
        assertEquals("T1001", ((TextView) page.findViewById(R.id.order_id_text)).getText().toString());
        assertEquals("客服小李: 已联系仓库核实尺码", ((TextView) page.findViewById(R.id.last_reply_text)).getText().toString());
        TextView commit = page.findViewById(R.id.complaint_detail_commit_btn);
        assertEquals("撤销投诉", commit.getText().toString());

        commit.performClick();
        // Idling shows the confirmation dialog that the click posted.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ComplaintTestSetup.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认撤销").performClick();
        // Both conditions are awaited together because the back end's status change and the rating
        // dialog arrive on their own schedules.
        TestBackend.await(() -> "3".equals(String.valueOf(backend.store.find("complaints", "id", 1L).get("status")))
                && ShadowDialog.getLatestDialog() instanceof CommentInputDialog);
        TestBackend.await(() -> "评价服务".contentEquals(commit.getText()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
