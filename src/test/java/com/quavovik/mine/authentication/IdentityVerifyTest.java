/*
 * Opens the identity verification route through AppStart.intentFor for user 10001. It fills the
 * name and identity card fields, ticks the agreement box and clicks the button. The page finishing
 * signals completion. After that, the user row in the StubBackend store must hold both values
 * exactly as typed.
 */
package com.quavovik.mine.authentication;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Real-name verification (/setting/identityVerify): the name and identity card number, with the agreement
 * accepted, are kept by the back end and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerifyTest {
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
    public void verifiesTheUsersIdentity() throws Exception {
        // The page is reached by its route string, so a changed route path fails here before any
        // field lookup.
        Activity page = AppStart.start(AppStart.intentFor("/setting/identityVerify"));
        ((EditText) page.findViewById(R.id.identity_verify_name_et)).setText("王小明");
        ((EditText) page.findViewById(R.id.identity_verify_code_et)).setText("33010619900501123X");
        ((CheckBox) page.findViewById(R.id.identity_verify_checkbox)).setChecked(true);
        // The agreement box is ticked before this click, so only the accepted case is covered.
        page.findViewById(R.id.identity_verify_btn).performClick();

        TestBackend.await(page::isFinishing);
        // The user row is looked up with the long 10001L, while the stored preference holds the id
        // as the string "10001".
        Map<String, Object> user = backend.store.find("users", "userId", 10001L);
        assertEquals("王小明", user.get("realName"));
        assertEquals("33010619900501123X", user.get("idCard"));
    }
}
