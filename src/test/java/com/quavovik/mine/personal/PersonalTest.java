package com.quavovik.mine.personal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The personal profile (/personal/Personal, from the settings): the signed-in user's nickname, sex and birthday
 * as the back end keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "personal-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        Map<String, Object> user = backend.store.find("users", "userId", 10001L);
        user.put("sex", 1L);
        user.put("birthTime", "1990-05-01");
        KvStore.getInstance().getStore().putString("token", "personal-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheStoredProfile() throws Exception {
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class));
        TextView nick = page.findViewById(R.id.personal_nick_name_tv);
        TestBackend.await(() -> "runner".contentEquals(nick.getText()));
        assertEquals("女", ((TextView) page.findViewById(R.id.personal_sex_tv)).getText().toString());
        assertEquals("1990-05-01", ((TextView) page.findViewById(R.id.personal_birthday_tv)).getText().toString());
    }
}
