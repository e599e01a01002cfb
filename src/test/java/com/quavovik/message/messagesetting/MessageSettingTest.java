/*
 * Seeds user 10001 in the back end with system notices off, then builds MessageSettingActivity and
 * watches both the switches and the stored user row. The test first waits for the order switch to
 * show checked and for its echoed write. That way the later click starts from a settled state. The
 * click then turns the order setting to 0, and the system setting stays 0.
 */
package com.quavovik.message.messagesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notification settings: the switches show the user's settings from the stand-in back end (system notices off),
 * and turning the order switch off stores it there.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        // Changing the seed row before the activity is built makes the system switch's off state
        // come from this test.
        backend.store.find("users", "userId", 10001).put("isNoticeSystem", 0);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsAndChangesTheSwitches() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageSettingActivity.class);
        MessageSettingActivity activity = Robolectric.buildActivity(MessageSettingActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.messageSettingOrderSwitch.isChecked());
        // Showing the loaded value sends it back once (the switch's listener).
        TestBackend.await(() -> Integer.valueOf(1).equals(backend.store.find("users", "userId", 10001).get("isNoticeOrder")));
        assertFalse(activity.binding.messageSettingSystemSwitch.isChecked());

        // Because the test already waited for the echoed 1, that write cannot land after this
        // click's 0 and be mistaken for the final value.
        activity.binding.messageSettingOrderSwitch.performClick();
        TestBackend.await(() -> Integer.valueOf(0).equals(backend.store.find("users", "userId", 10001).get("isNoticeOrder")));
        assertFalse(activity.binding.messageSettingOrderSwitch.isChecked());
        // Only the order setting changes; the system value set in start is still 0 in the store.
        assertEquals(0, backend.store.find("users", "userId", 10001).get("isNoticeSystem"));
    }
}
