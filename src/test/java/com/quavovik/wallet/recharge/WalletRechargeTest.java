package com.quavovik.wallet.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.online.WalletOnlineFragment;
import com.quavovik.wallet.remittance.WalletRemittanceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The recharge (/wallet/Recharge) as the wallet opens it: the online page shows the balance; turning to the
 * remittance page asks to confirm the slower way, then lists the shop's receiving account and takes the user's
 * default remittance account.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {
    private StubBackend backend;
    private org.robolectric.android.controller.ActivityController<WalletRechargeActivity> controller;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().remove("selectAccount").commit();
    }

    @After
    public void stop() {
        // Its pages leave the event bus, which outlives the test.
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void onlineBalanceThenRemittanceAccounts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletRechargeActivity.class).putExtra("optionType", 0);
        controller = Robolectric.buildActivity(WalletRechargeActivity.class, intent).setup();
        WalletRechargeActivity activity = controller.get();
        WalletOnlineFragment online = (WalletOnlineFragment) activity.pagerAdapter.getItem(0);
        TestBackend.await(() -> online.binding != null && "¥1280.50".contentEquals(online.binding.balanceTextView.getText()));

        activity.binding.viewPager.setCurrentItem(1);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        WalletRemittanceFragment remittance = (WalletRemittanceFragment) activity.pagerAdapter.getItem(1);
        assertEquals("对公支付非实时到账，充值后无法立即支付订单，确认使用该充值方式吗？", activity.confirmDialog.getContentView().getText().toString());
        tap(activity.confirmDialog.getWindow().getDecorView(), "确认");
        TestBackend.await(() -> "跑者体育用品店".contentEquals(remittance.binding.accountText.getText()));
        assertEquals(1, remittance.binding.objectRecyclerView.getAdapter().getItemCount());
    }

    private static boolean tap(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
