/*
 * Opens the account form in add mode, fills its four fields, confirms, and waits for the page to
 * finish. It then checks the result code and the row the back end stored. Before each test the
 * back end starts and the key-value store gets a connected network and user 10001, so the form's
 * request goes out for that user.
 */
package com.quavovik.wallet.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.storage2.KvStore;
import app.wallet.databinding.RechargeAccountBindingBase;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.account.add.RechargeAccountActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Adding a remittance account as the account list's add button opens the form: a corporate account is saved. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAccountTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void savesANewCorporateAccount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeAccountActivity.class).putExtra("isAdd", true);
        RechargeAccountActivity activity = Robolectric.buildActivity(RechargeAccountActivity.class, intent).setup().get();
        RechargeAccountBindingBase form = activity.getBinding();
        // Counted before the save so the check below holds whatever rows the table starts with.
        // The new row is expected at index before, the end of the table.
        int before = backend.store.table("rechargeAccounts").size();

        form.nameInput.setText("跑者体育二店");
        form.codeInput.setText("91330100MA2B3C4D5E");
        form.bankAccountInput.setText("6222020200009999");
        form.bankNameInput.setText("农业银行杭州支行");
        form.confirmButton.performClick();
        // The save is asynchronous. The page finishing marks the answer's arrival, so the
        // assertions read state only after it.
        TestBackend.await(activity::isFinishing);

        assertEquals(539168775, Shadows.shadowOf(activity).getResultCode());
        assertEquals(before + 1, backend.store.table("rechargeAccounts").size());
        Map<String, Object> saved = backend.store.table("rechargeAccounts").get(before);
        assertEquals("跑者体育二店", saved.get("name"));
        // accountType 1 is the value this form writes for the corporate case the test names.
        // defaultFlag 0 means the new account is not made the default.
        assertEquals(1, ((Number) saved.get("accountType")).intValue());
        assertEquals(0, ((Number) saved.get("defaultFlag")).intValue());
    }
}
