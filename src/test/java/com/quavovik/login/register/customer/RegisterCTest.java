/*
 * Walks the customer sign-up path through Robolectric against a back end started for each test.
 * The identity choice screen's confirm tap is captured as an intent, and the test starts that
 * intent itself as the registration page. The image code and the SMS code are then read out of the
 * back end's store to fill the form. Every wait polls through TestBackend.await until the back
 * end's tables hold the expected row, so nothing is typed before the page's requests have arrived.
 */
package com.quavovik.login.register.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.widget.verifycode.VerifyCodeView;
import com.quavovik.login.R;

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
 * Choosing "user" on the identity choice (started by class name: nothing in the app opens it) opens the C-user
 * registration; a phone with its SMS code and an account name register a C user at the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterCTest {
    /**
     * A fresh back end for each test; its store shows what the pages sent and is where the test
     * reads the codes.
     */
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // Set before any page opens, so every page started in this test finds the key already
        // true.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aUserChoiceRegistersACUser() throws Exception {
        Activity choose = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), RegisterChooseActivity.class));
        choose.findViewById(R.id.register_choose_user_iv).performClick();
        // Two seconds of clock pass on the main looper between the choice tap and the confirm tap,
        // as the registration buttons want a second between taps.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        choose.findViewById(R.id.register_choose_ok_btn).performClick();
        // The choice screen only asks for the next activity; the shadow records that intent
        // instead of starting it, so the test starts it itself below.
        Intent next = Shadows.shadowOf(choose).getNextStartedActivity();
        assertEquals(RegisterCActivity.class.getName(), next.getComponent().getClassName());

        Activity page = AppStart.start(next);
        ((EditText) page.findViewById(R.id.register_c_phone_et)).setText("13900000010");
        page.findViewById(R.id.register_c_get_verification).performClick();
        Dialog imageCode = ShadowDialog.getLatestDialog();
        VerifyCodeView drawing = imageCode.findViewById(R.id.dialog_verify_code_view);
        // Both conditions are needed: the imgCodes row must exist and must equal the code drawn in
        // the dialog, so the typed text is the code the back end issued.
        TestBackend.await(() -> !backend.store.table("imgCodes").isEmpty()
                && backend.store.table("imgCodes").get(0).get("code").equals(drawing.code));
        ((EditText) imageCode.findViewById(R.id.dialog_verify_code_et)).setText(drawing.code);
        // Only the text typed into the dialog comes before this wait, with no button tap, so the
        // SMS row shows that entering the image code sends the request.
        TestBackend.await(() -> backend.store.find("smsCodes", "phone", "13900000010") != null);
        Map<String, Object> sms = backend.store.find("smsCodes", "phone", "13900000010");

        ((EditText) page.findViewById(R.id.register_c_verification_et)).setText(String.valueOf(sms.get("code")));
        ((EditText) page.findViewById(R.id.register_c_account_et)).setText("newcomer");
        ((CheckBox) page.findViewById(R.id.register_c_agree_cb)).setChecked(true);
        // The same two-second gap, this time between the code tap and the register tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.register_c_agree_bt).performClick();

        // The user row appears only once the back end accepts the phone, the SMS code and the
        // account name together.
        TestBackend.await(() -> backend.store.find("users", "phone", "13900000010") != null);
        Map<String, Object> user = backend.store.find("users", "phone", "13900000010");
        assertEquals("newcomer", user.get("nickname"));
        // cProxyFlag true marks the row as created through this customer page, as the test
        // expects.
        assertEquals(true, user.get("cProxyFlag"));
    }
}
