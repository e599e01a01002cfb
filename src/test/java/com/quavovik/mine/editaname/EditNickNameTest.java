package com.quavovik.mine.editaname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The forum nickname (from the personal profile): the back end's word check refuses a reserved word and keeps
 * the page open; an accepted nickname is stored and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNickNameTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("userName", "").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void storesACheckedNickname() throws Exception {
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), EditNickNameActivity.class));
        EditText name = page.findViewById(R.id.personal_edit_nickname_et);
        name.setText("官方跑步团");
        page.findViewById(R.id.personal_nickname_top_title_save_tv).performClick();
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(page.isFinishing());
        assertEquals("", KvStore.getInstance().getStore().getString("userName", ""));

        name.setText("跑步达人");
        // the save button takes one tap a second (the debouncing reads the device clock)
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.personal_nickname_top_title_save_tv).performClick();
        TestBackend.await(page::isFinishing);
        assertEquals("跑步达人", KvStore.getInstance().getStore().getString("userName", ""));
    }
}
