package com.quavovik.login.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.session.UserSession;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Password sign-in as the router opens the screen (/login/Login): the image code the back end issued is
 * typed with the account and password, and the back end's session becomes the app's signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginIndexTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void passwordSignInStartsTheSession() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/login/Login"));
        assertTrue(page instanceof LoginIndexActivity);
        // The screen asks for an image code for this device as it opens and draws it; the user types what is drawn.
        VerifyCodeView codeView = page.findViewById(R.id.login_index_pwd_verify_view);
        Map<String, Object> img = waitFor(() -> {
            Map<String, Object> issued = backend.store.find("imgCodes", "clientId", UserSession.getInstance().getDeviceId());
            return issued != null && issued.get("code").equals(codeView.code) ? issued : null;
        });
        // It draws the code at the text size its layout gives it (none gave it size 0: nothing to read).
        assertTrue(codeView.textSize > 0);

        ((EditText) page.findViewById(R.id.login_index_account_et)).setText("runner");
        ((EditText) page.findViewById(R.id.login_index_pwd_pwd_et)).setText("sport123");
        ((EditText) page.findViewById(R.id.login_index_pwd_verify_et)).setText(String.valueOf(img.get("code")));
        ((CheckBox) page.findViewById(R.id.login_index_agree_cb)).setChecked(true);
        assertFalse(KvStore.getInstance().getStore().getBoolean("login_status", false));
        page.findViewById(R.id.login_index_login_btn).performClick();

        Map<String, Object> session = waitFor(() -> backend.store.table("sessions").isEmpty() ? null : backend.store.table("sessions").get(0));
        assertEquals(10001L, ((Number) session.get("userId")).longValue());
        waitFor(() -> KvStore.getInstance().getStore().getBoolean("login_status", false) ? Boolean.TRUE : null);
        assertEquals(session.get("token"), KvStore.getInstance().getStore().getString("token", ""));
    }

    /**
     * SMS sign-in: typing the phone turns the code button on, the image code asks the back end for an SMS code, that
     * code signs in; the countdown's end turns the button on again while the phone is there.
     */
    @Test
    public void smsCodeSignsInAndTheButtonComesBackAfterTheCountdown() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/login/Login"));
        page.findViewById(R.id.login_index_change_login).performClick();
        View phoneForm = page.findViewById(R.id.login_index_phone_cl);
        // the password form fades out before the SMS form shows
        TestBackend.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return phoneForm.getVisibility() == View.VISIBLE;
        });
        ((EditText) page.findViewById(R.id.login_index_phone_et)).setText("13800000001");
        page.findViewById(R.id.login_index_verification).performClick();
        Dialog imageCode = ShadowDialog.getLatestDialog();
        VerifyCodeView drawing = imageCode.findViewById(R.id.dialog_verify_code_view);
        TestBackend.await(() -> drawing.code != null && !drawing.code.isEmpty());
        assertTrue(drawing.textSize > 0);
        ((EditText) imageCode.findViewById(R.id.dialog_verify_code_et)).setText(drawing.code);
        Map<String, Object> sms = waitFor(() -> backend.store.find("smsCodes", "phone", "13800000001"));
        assertEquals("1", sms.get("type"));
        TestBackend.await(() -> !imageCode.isShowing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        page.findViewById(R.id.login_index_verification).performClick();
        assertTrue(imageCode.isShowing());
        imageCode.dismiss();

        ((EditText) page.findViewById(R.id.login_index_verification_et)).setText(String.valueOf(sms.get("code")));
        ((CheckBox) page.findViewById(R.id.login_index_agree_cb)).setChecked(true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.login_index_login_btn).performClick();
        waitFor(() -> KvStore.getInstance().getStore().getBoolean("login_status", false) ? Boolean.TRUE : null);
        assertEquals(10001L, ((Number) backend.store.table("sessions").get(0).get("userId")).longValue());
        page.finish();
    }

    /** A code view made in code (no layout attributes) still measures: it wraps its padding. */
    @Test
    public void codeViewMadeInCodeMeasures() {
        VerifyCodeView codeView = new VerifyCodeView(RuntimeEnvironment.getApplication());
        codeView.setPadding(4, 4, 4, 4);
        codeView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(8, codeView.getMeasuredWidth());
    }

    /** A wrap_content code view whose code comes after its first layout and draw grows to the code and draws it at that size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrappedCodeViewGrowsToACodeSetLater() {
        VerifyCodeView codeView = new VerifyCodeView(RuntimeEnvironment.getApplication());
        codeView.textSize = 40;
        codeView.setPadding(4, 4, 4, 4);
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        frame.addView(codeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        Canvas screen = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        layOutAndDraw(frame, screen);
        codeView.setCode("8888");
        layOutAndDraw(frame, screen);
        assertTrue(codeView.getWidth() > 8);
        assertEquals(codeView.getWidth(), codeView.codeBitmap.getWidth());
    }

    /** One layout and draw pass of the window, as the device runs it. */
    private static void layOutAndDraw(FrameLayout frame, Canvas screen) {
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 400, 200);
        frame.draw(screen);
    }

    private static <T> T waitFor(java.util.function.Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = probe.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
