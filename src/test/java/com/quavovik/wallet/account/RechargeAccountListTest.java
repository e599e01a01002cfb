/*
 * Builds RechargeAccountListActivity with no extras against the back end from TestBackend.start,
 * then waits for its account adapter or loading state. User 10001 gets two accounts, with the
 * default first and selected. User 10002 gets none, and the page stays open. selectAccount is
 * removed from KvStore before every case so no earlier choice carries over.
 */
package com.quavovik.wallet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.account.list.RechargeAccountListActivity;
import com.quavovik.wallet.bean.WalletPublicAccountBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Choosing the remittance account, as the remittance page's account row opens the list with nothing chosen yet: the
 * user's accounts, the default first and marked as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeAccountListTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        // Without this removal, a choice saved by an earlier case could mark a different account
        // as chosen.
        KvStore.getInstance().getStore().remove("selectAccount").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheAccountsWithTheDefaultChosen() {
        RechargeAccountListActivity activity = Robolectric.buildActivity(RechargeAccountListActivity.class).setup().get();
        // User 10001 has two accounts, and the wait ends once both are in the adapter.
        TestBackend.await(() -> activity.accountAdapter.getData().size() == 2);
        WalletPublicAccountBean first = (WalletPublicAccountBean) activity.accountAdapter.getData().get(0);
        assertEquals("跑者体育用品店", first.getName());
        assertTrue(first.isSelect());
        // A defaultFlag of 1 marks the default account, and isSelect above shows that with no
        // stored choice the default is the one chosen.
        assertEquals(1, first.getDefaultFlag());
    }

    /** A user without any remittance account yet opens the list to add one: it stays up, empty. */
    @Test
    public void opensEmptyForAUserWithoutAccounts() {
        // Overrides the id set in start(), and commit makes it take effect before the activity is
        // built.
        KvStore.getInstance().getStore().putString("user_id", "10002").commit();
        RechargeAccountListActivity activity = Robolectric.buildActivity(RechargeAccountListActivity.class).setup().get();
        // The loading LiveData turning FALSE means the request has finished, which an empty list
        // alone would not show.
        TestBackend.await(() -> Boolean.FALSE.equals(activity.getViewModel().getLoadingLiveData().getValue()));
        // One more idle runs anything posted after loading, such as a finish call, before
        // isFinishing is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.accountAdapter.getData().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
