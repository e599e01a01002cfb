package com.quavovik.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registration (/login/RegisterIndex, as the sign-in screen opens it): a new phone gets an SMS code behind the image
 * code; the phone and that code pass the back end's check and the profile form takes the phone form's place; the
 * profile with a region from the picker registers the user, who signs in with the initial password the app tells.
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
    public void aNewPhoneRegistersWithARegionAndSignsInWithTheToldPassword() throws Exception {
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

        // the profile: account name, name and a region from the back end's region tree; 注册 tells the initial password
        ((EditText) page.findViewById(R.id.register_account_et)).setText("newrunner");
        ((EditText) page.findViewById(R.id.register_name_et)).setText("王小跑");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.register_area_bg).performClick();
        TestBackend.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ViewGroup picker = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定: the first province, city and district
        assertEquals("北京市北京市东城区", ((TextView) page.findViewById(R.id.register_area_tv)).getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.register_agree_bt).performClick();
        TestBackend.await(() -> AppStart.dialog() != null && AppStart.dialog().findViewById(R.id.dialog_register_c_tip) != null);
        String tip = ((TextView) AppStart.dialog().findViewById(R.id.dialog_register_c_tip)).getText().toString();
        String told = tip.substring(tip.indexOf("初始密码：") + 5);
        Map<String, Object> user = backend.store.find("users", "phone", "13900000009");
        assertEquals("北京市", user.get("province"));

        // the new user signs in with the told password, as the sign-in screen sends it
        Activity login = AppStart.start(AppStart.intentFor("/login/Login"));
        VerifyCodeView loginCode = login.findViewById(R.id.login_index_pwd_verify_view);
        TestBackend.await(() -> loginCode.code != null && !loginCode.code.isEmpty());
        ((EditText) login.findViewById(R.id.login_index_account_et)).setText("newrunner");
        ((EditText) login.findViewById(R.id.login_index_pwd_pwd_et)).setText(told);
        ((EditText) login.findViewById(R.id.login_index_pwd_verify_et)).setText(loginCode.code);
        ((CheckBox) login.findViewById(R.id.login_index_agree_cb)).setChecked(true);
        int sessions = backend.store.table("sessions").size();
        login.findViewById(R.id.login_index_login_btn).performClick();
        TestBackend.await(() -> backend.store.table("sessions").size() > sessions);
        assertEquals(user.get("userId"), backend.store.table("sessions").get(sessions).get("userId"));
        login.finish();
        page.finish();
    }
}
