/*
 * Robolectric tests for the password recovery page in two flows. The pay-password flow is opened
 * by TheRouter with isFindPayPwd; the login-password flow is opened from the sign-in screen's
 * forget-password link. Each flow types a phone and opens the image code dialog. It then copies
 * the code the VerifyCodeView drew into the dialog's field and waits until the stub back end
 * records an SMS code for that phone. That code and a new password typed twice submit the reset,
 * and the test reads the stored user row.
 */
package com.quavovik.login.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.widget.verifycode.VerifyCodeView;
import com.quavovik.login.R;
import com.therouter.TheRouter;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Resetting the pay password by SMS (/login/FindPwd with isFindPayPwd, as the pay-password page opens it): the
 * image code the back end draws asks for an SMS code, and that code with the new password resets it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {
    /**
     * Stub back end for the current test, replaced in startBackend and stopped in stopBackend.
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
    public void resetsThePayPasswordBySms() throws Exception {
        // Under Robolectric, navigation starts nothing itself. The intent it records on the
        // application is read back and handed to AppStart to build the page.
        TheRouter.build("/login/FindPwd").withBoolean("isFindPayPwd", true).navigation(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = AppStart.start(intent);
        ((EditText) page.findViewById(R.id.login_recover_phone_et)).setText("13800000001");
        page.findViewById(R.id.login_recover_verification).performClick();

        Dialog imageCode = ShadowDialog.getLatestDialog();
        VerifyCodeView drawing = imageCode.findViewById(R.id.dialog_verify_code_view);
        // The drawn code must equal the first imgCodes row's code, so the dialog's image came from
        // this back end before its text is typed.
        TestBackend.await(() -> !backend.store.table("imgCodes").isEmpty()
                && backend.store.table("imgCodes").get(0).get("code").equals(drawing.code));
        String drawn = drawing.code;
        ((EditText) imageCode.findViewById(R.id.dialog_verify_code_et)).setText(drawn);
        TestBackend.await(() -> backend.store.find("smsCodes", "phone", "13800000001") != null);
        Map<String, Object> sms = backend.store.find("smsCodes", "phone", "13800000001");
        // This flow expects SMS type "4"; the login-password flow below expects "3".
        assertEquals("4", sms.get("type"));

        ((EditText) page.findViewById(R.id.login_recover_verification_et)).setText(String.valueOf(sms.get("code")));
        ((EditText) page.findViewById(R.id.login_recover_pwd_et)).setText("654321");
        ((EditText) page.findViewById(R.id.login_recover_pwd_again_et)).setText("654321");
        // the page's buttons take one tap a second between them (the debouncing reads the device clock)
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Submitting should finish the page and store 654321 as the payPassword of the user with
        // this phone.
        page.findViewById(R.id.login_recover_btn).performClick();
        TestBackend.await(page::isFinishing);
        assertEquals("654321", backend.store.find("users", "phone", "13800000001").get("payPassword"));
    }

    /** Resetting the login password, as the sign-in screen's 忘记密码 opens it: the reset signs the user in. */
    @Test
    public void aResetLoginPasswordSignsIn() throws Exception {
        Activity login = AppStart.start(AppStart.intentFor("/login/Login"));
        // The forget-password link starts the recovery page. Its recorded intent is built through
        // AppStart like any routed page.
        login.findViewById(R.id.login_index_forget_pwd).performClick();
        Activity page = AppStart.start(Shadows.shadowOf(login).getNextStartedActivity());
        ((EditText) page.findViewById(R.id.login_recover_phone_et)).setText("13800000001");
        page.findViewById(R.id.login_recover_verification).performClick();
        Dialog imageCode = ShadowDialog.getLatestDialog();
        VerifyCodeView drawing = imageCode.findViewById(R.id.dialog_verify_code_view);
        TestBackend.await(() -> drawing.code != null && !drawing.code.isEmpty());
        ((EditText) imageCode.findViewById(R.id.dialog_verify_code_et)).setText(drawing.code);
        TestBackend.await(() -> backend.store.find("smsCodes", "phone", "13800000001") != null);
        Map<String, Object> sms = backend.store.find("smsCodes", "phone", "13800000001");
        assertEquals("3", sms.get("type"));

        ((EditText) page.findViewById(R.id.login_recover_verification_et)).setText(String.valueOf(sms.get("code")));
        ((EditText) page.findViewById(R.id.login_recover_pwd_et)).setText("run7890");
        ((EditText) page.findViewById(R.id.login_recover_pwd_again_et)).setText("run7890");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.login_recover_btn).performClick();
        // Both pages finishing shows that the reset closed the sign-in screen as well as itself.
        TestBackend.await(() -> page.isFinishing() && login.isFinishing());
        assertEquals("run7890", backend.store.find("users", "phone", "13800000001").get("password"));
        // The reset is expected to sign the user in: the login status is true and the stored token
        // equals the token of the first session the back end created.
        assertTrue(KvStore.getInstance().getStore().getBoolean("login_status", false));
        assertEquals(backend.store.table("sessions").get(0).get("token"), KvStore.getInstance().getStore().getString("token", ""));
    }
}
