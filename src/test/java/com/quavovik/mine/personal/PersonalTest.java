/*
 * Opens the personal profile against the stub back end. Before each test a session is paired with
 * KvStore's token, user id and flags, and the stored user's sex and birthday are set. One test
 * reads the nickname, sex and birthday the page shows. The other edits the nickname on its own
 * screen, returns to the profile, saves it and checks the user row.
 */
package com.quavovik.mine.personal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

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
        // Edits the stored user row in place, so the page can only show sex 1 and this birthday by
        // reading them from the back end.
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
        // Stored sex 1 is expected to show as 女.
        assertEquals("女", ((TextView) page.findViewById(R.id.personal_sex_tv)).getText().toString());
        assertEquals("1990-05-01", ((TextView) page.findViewById(R.id.personal_birthday_tv)).getText().toString());
    }

    /** The forum nickname typed in EditNickNameActivity is saved with the profile and reaches the forum's user. */
    @Test
    public void savesTheForumNickname() throws Exception {
        // Stores 10001 under user_long_id as a long, alongside the string user_id written in
        // signIn.
        KvStore.getInstance().getStore().putLong("user_long_id", 10001L).commit();
        ActivityController<PersonalActivity> personal = Robolectric.buildActivity(PersonalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)).setup();
        // Lets the profile finish loading before the nickname row is clicked.
        AppStart.settle();
        personal.get().findViewById(R.id.personal_nick_name_view).performClick();
        // The edit screen's intent is taken from the profile's shadow and started on its own.
        Activity edit = AppStart.start(Shadows.shadowOf(personal.get()).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.personal_edit_nickname_et)).setText("跑步达人");
        edit.findViewById(R.id.personal_nickname_top_title_save_tv).performClick();
        // The save must finish the edit screen; the profile is then walked through stop and
        // restart, as on returning to it.
        TestBackend.await(edit::isFinishing);
        personal.pause().stop().restart().start().resume();
        // Advances main-looper time by two seconds so any delayed work posted on return runs
        // before the profile's save is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The top-right view saves the profile, which must then finish.
        personal.get().findViewById(R.id.personal_top_title_right_tv).performClick();
        TestBackend.await(personal.get()::isFinishing);
        Map<String, Object> user = backend.store.find("users", "userId", 10001L);
        assertEquals("跑步达人", user.get("nickname"));
        // Cast to Number so the check holds whichever integer type the store keeps; 1 is expected
        // after the nickname change.
        assertEquals(1, ((Number) user.get("isChangeNickName")).intValue());
        // Takes the controller down to destroyed at the end of the test.
        personal.pause().stop().destroy();
    }
}
