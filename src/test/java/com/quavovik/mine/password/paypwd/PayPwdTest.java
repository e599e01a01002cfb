package com.quavovik.mine.password.paypwd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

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

/**
 * The pay password (/setting/payPwd, as checkout opens it when the pay password is missing): with the login and the
 * old pay password the back end keeps the new one and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPwdTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void changesThePayPassword() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/setting/payPwd"));
        ((EditText) page.findViewById(R.id.pay_pwd_et1)).setText("sport123");
        ((EditText) page.findViewById(R.id.pay_pwd_et2)).setText("123456");
        ((EditText) page.findViewById(R.id.pay_pwd_et3)).setText("654321");
        ((EditText) page.findViewById(R.id.pay_pwd_et4)).setText("654321");
        page.findViewById(R.id.pay_pwd_confirm_bt).performClick();

        TestBackend.await(page::isFinishing);
        assertEquals("654321", backend.store.find("users", "userId", 10001L).get("payPassword"));
    }
}
