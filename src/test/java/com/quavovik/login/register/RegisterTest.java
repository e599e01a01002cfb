package com.quavovik.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registration (/login/RegisterIndex, as the sign-in screen opens it): a new phone gets an SMS code behind the image
 * code; the phone and that code pass the back end's check and the profile form takes the phone form's place.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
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
    public void aNewPhoneWithItsCodeReachesTheProfileForm() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/login/RegisterIndex"));
        ((EditText) page.findViewById(R.id.register_phone_et)).setText("13900000009");
        page.findViewById(R.id.register_get_verification).performClick();

        Dialog imageCode = ShadowDialog.getLatestDialog();
        VerifyCodeView drawing = imageCode.findViewById(R.id.dialog_verify_code_view);
        TestBackend.await(() -> !backend.store.table("imgCodes").isEmpty()
                && backend.store.table("imgCodes").get(0).get("code").equals(drawing.code));
        ((EditText) imageCode.findViewById(R.id.dialog_verify_code_et)).setText(drawing.code);
        TestBackend.await(() -> backend.store.find("smsCodes", "phone", "13900000009") != null);
        Map<String, Object> sms = backend.store.find("smsCodes", "phone", "13900000009");
        assertEquals("0", sms.get("type"));

        ((EditText) page.findViewById(R.id.register_verification_et)).setText(String.valueOf(sms.get("code")));
        ((CheckBox) page.findViewById(R.id.register_agree_cb)).setChecked(true);
        // the page's buttons take one tap a second between them (the debouncing reads the device clock)
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.register_agree_bt).performClick();
        View profile = page.findViewById(R.id.register_name_cl);
        // the phone form fades out before the profile form shows
        TestBackend.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return profile.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, page.findViewById(R.id.register_phone_cl).getVisibility());
        assertEquals("注册", ((TextView) page.findViewById(R.id.register_agree_bt)).getText().toString());
        assertNull(backend.store.find("users", "phone", "13900000009"));
    }
}
