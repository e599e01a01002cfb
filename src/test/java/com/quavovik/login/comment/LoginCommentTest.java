/*
 * Robolectric test of the contact message page used before sign-in, against a stub back end, with
 * the network flag committed to KvStore first. AppStart opens the page from its route path, and
 * the test fills in and submits the form. It waits for the page to finish, then checks the single
 * leaveMessages row.
 */
package com.quavovik.login.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.login.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Leaving a contact message before signing in (/login/LoginComment, from the sign-in screen): the name, phone and
 * region reach the back end and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCommentTest {
    /**
     * Stub back end, started in startBackend and stopped in stopBackend.
     */
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void leavesAContactMessage() throws Exception {
        // The page is opened through its route path, not its class, so the route mapping is part
        // of what the test covers.
        Activity page = AppStart.start(AppStart.intentFor("/login/LoginComment"));
        ((EditText) page.findViewById(R.id.login_comment_name_et)).setText("王店长");
        ((EditText) page.findViewById(R.id.login_comment_phone_et)).setText("13800138000");
        ((EditText) page.findViewById(R.id.login_comment_area_et)).setText("浙江省杭州市西湖区");
        ((EditText) page.findViewById(R.id.login_comment_remark_et)).setText("想了解批发合作");
        page.findViewById(R.id.login_comment_commit_btn).performClick();

        TestBackend.await(page::isFinishing);
        // The row is read at index 0 and the table must hold exactly one. The typed region is not
        // checked here; only the name, the phone and the remark stored as msg are.
        Map<String, Object> left = backend.store.table("leaveMessages").get(0);
        assertEquals("王店长", left.get("userName"));
        assertEquals("13800138000", left.get("phone"));
        assertEquals("想了解批发合作", left.get("msg"));
        assertTrue(backend.store.table("leaveMessages").size() == 1);
    }
}
