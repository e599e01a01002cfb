package com.quavovik.wallet.fast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.fast.index.WalletFastActivity;
import com.quavovik.wallet.fast.online.FastOnlineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quick recharge (~/wallet/Fast) as a payment opens it when the balance falls short: its online page asks
 * the stand-in back end for the account and shows the user's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletFastTest {
    private StubBackend backend;
    private org.robolectric.android.controller.ActivityController<WalletFastActivity> controller;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        // Its pages leave the event bus, which outlives the test.
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void showsTheBalanceOnTheOnlinePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletFastActivity.class)
                .putExtra("optionType", 1).putExtra("needAmount", 300.0);
        controller = Robolectric.buildActivity(WalletFastActivity.class, intent).setup();
        WalletFastActivity activity = controller.get();
        TextView[] balance = {null};
        TestBackend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FastOnlineFragment && f.getView() != null) {
                    balance[0] = ((FastOnlineFragment) f).getViewDataBinding().leftMoney;
                }
            }
            return balance[0] != null && "¥1280.50".contentEquals(balance[0].getText());
        });
        assertEquals("¥1280.50", balance[0].getText().toString());
    }
}
