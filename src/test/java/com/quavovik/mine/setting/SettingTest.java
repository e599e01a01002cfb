/*
 * Opens the settings screen by its route for a signed-in user whose KvStore token matches a
 * session row in the stub back end. The sign-out button must be visible. After it and the dialog's
 * 确定 are clicked, the test expects the sign-in flag to be false, the back end's session row gone
 * and the stored token empty.
 */
package com.quavovik.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;
import com.quavovik.mine.complaint.ComplaintTestSetup;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings (/setting/Setting, from the mine tab) of a signed-in user: signing out after the confirmation ends
 * the back end's session and the app's.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "setting-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "setting-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void signsOut() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/setting/Setting"));
        View exit = page.findViewById(R.id.mine_set_exit_bt);
        // Checked visible first, with login_status true from signIn.
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        ComplaintTestSetup.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The default is true, so only an explicit false ends the wait.
        TestBackend.await(() -> !KvStore.getInstance().getStore().getBoolean("login_status", true));
        // No session row may remain with this token.
        assertNull(backend.store.find("sessions", "token", "setting-test"));
        assertEquals("", KvStore.getInstance().getStore().getString("token", ""));
    }
}
