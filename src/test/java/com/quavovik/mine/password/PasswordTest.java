/*
 * Runs the login-password change against the stub back end, first from the password hub and then
 * on the change page alone. Before each test a session is added to the back end, and the same
 * token, user id, sign-in flag and network flag are written to KvStore. One test expects the back
 * end to store the new password and the app to drop its sign-in. The other gives a wrong old
 * password and expects the back end's message in a toast, with the stored password unchanged.
 */
package com.quavovik.mine.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;
import com.quavovik.mine.complaint.ComplaintTestSetup;
import com.quavovik.mine.password.loginpwd.LoginPwdActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The password hub (from the settings) opens the login-password change: the back end's rule is shown, the change
 * is confirmed, the back end keeps the new password and the app signs out for a new sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "password-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "password-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void changesTheLoginPassword() throws Exception {
        // AppStart.start returns the started activity; the hub's first entry must start
        // LoginPwdActivity, whose intent is then started the same way.
        Activity hub = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class));
        hub.findViewById(R.id.setting_password_view1).performClick();
        Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(LoginPwdActivity.class.getName(), next.getComponent().getClassName());

        Activity page = AppStart.start(next);
        TextView rule = page.findViewById(R.id.login_pwd_tip_tv);
        // The rule text comes from the back end, so the test waits for it before typing.
        TestBackend.await(() -> rule.getText().toString().startsWith("密码须为6-20位"));
        ((EditText) page.findViewById(R.id.login_pwd_et1)).setText("sport123");
        ((EditText) page.findViewById(R.id.login_pwd_et2)).setText("sport456");
        ((EditText) page.findViewById(R.id.login_pwd_et3)).setText("sport456");
        // The first field gets sport123, the password the back end holds for user 10001 (the other
        // test checks it is still there), and the other two fields get the same new value.
        page.findViewById(R.id.login_pwd_confirm_bt).performClick();
        // The confirm button brings up a dialog, and its 确认 view must be clicked to go on.
        ComplaintTestSetup.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();

        TestBackend.await(() -> "sport456".equals(backend.store.find("users", "userId", 10001L).get("password")));
        // The default here is true, so a removed key would not end the wait; only an explicit
        // false counts as signed out.
        TestBackend.await(() -> !KvStore.getInstance().getStore().getBoolean("login_status", true));
        // The default is also empty, so the token passes whether it was cleared or removed.
        assertTrue(KvStore.getInstance().getStore().getString("token", "").isEmpty());
    }

    @Test
    public void aWrongOldPasswordShowsTheBackEndsMessage() throws Exception {
        Activity page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), LoginPwdActivity.class));
        ((EditText) page.findViewById(R.id.login_pwd_et1)).setText("wrong123");
        ((EditText) page.findViewById(R.id.login_pwd_et2)).setText("sport456");
        ((EditText) page.findViewById(R.id.login_pwd_et3)).setText("sport456");
        page.findViewById(R.id.login_pwd_confirm_bt).performClick();
        // Same confirmation step as in the change test.
        ComplaintTestSetup.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // UtilCodeX's toast shows its words in a view of its own
        TestBackend.await(() -> ShadowToast.getLatestToast() != null && (ShadowToast.getLatestToast().getView() == null
                ? String.valueOf(ShadowToast.getTextOfLatestToast()) : AppStart.dump(ShadowToast.getLatestToast().getView())).contains("原密码错误"));
        // The back end still holds sport123, so the rejected attempt changed nothing.
        assertEquals("sport123", backend.store.find("users", "userId", 10001L).get("password"));
        page.finish();
    }
}
