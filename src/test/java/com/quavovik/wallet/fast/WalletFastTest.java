/*
 * Drives the quick-recharge page through Robolectric against a test back end started for each
 * test. Two tests open the page for an order needing 300.0 and wait until a page shows text the
 * back end supplies. One test drives the payment view model alone, and one leaves through the
 * abandon dialog. Each lookup of a page's view sits inside a polled condition, so it repeats until
 * the pager has made the page and the answer is bound. The tap helper finds dialog buttons by
 * their text.
 */
package com.quavovik.wallet.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.wallet.fast.index.FastInvestViewModel;
import com.quavovik.wallet.fast.index.WalletFastActivity;
import com.quavovik.wallet.fast.online.FastOnlineFragment;
import com.quavovik.wallet.fast.remittance.FastRemittanceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The quick recharge (~/wallet/Fast) as a payment opens it when the balance falls short: its online page asks
 * the stand-in back end for the account and shows the user's balance; its remittance page, once the slower way is
 * confirmed, takes the user's default remittance account.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletFastTest {
    private StubBackend backend;
    /**
     * Kept so stop can take the page through pause, stop and destroy. A test that never builds the
     * page leaves it null.
     */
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
        // A one-slot array, because the lambda below can capture only an effectively final local
        // yet must hand the found view out.
        TextView[] balance = {null};
        TestBackend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Fragments without a view yet are skipped, and the loop runs again on the next
                // poll.
                if (f instanceof FastOnlineFragment && f.getView() != null) {
                    balance[0] = ((FastOnlineFragment) f).getViewDataBinding().leftMoney;
                }
            }
            // Matching the text, not just finding the view, waits for the back end's balance to be
            // bound.
            return balance[0] != null && "¥1280.50".contentEquals(balance[0].getText());
        });
        assertEquals("¥1280.50", balance[0].getText().toString());
    }

    @Test
    public void remittancePageTakesTheDefaultAccount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletFastActivity.class)
                .putExtra("optionType", 1).putExtra("needAmount", 300.0);
        controller = Robolectric.buildActivity(WalletFastActivity.class, intent).setup();
        WalletFastActivity activity = controller.get();
        // Turning to the second page shows a confirm dialog before that page loads the account.
        // The test therefore waits for the dialog and taps its 确认 button.
        activity.getViewDataBinding().viewPager.setCurrentItem(1);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        TextView[] account = {null};
        TestBackend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FastRemittanceFragment && f.getView() != null) {
                    account[0] = ((FastRemittanceFragment) f).getViewDataBinding().account;
                }
            }
            return account[0] != null && "跑者体育用品店".contentEquals(account[0].getText());
        });
        assertEquals("跑者体育用品店", account[0].getText().toString());
    }

    /** Giving up an unpaid order's payment (the abandon dialog's cancel) ends its loading once the back end takes it. */
    @Test
    public void givingUpAPaymentEndsItsLoading() {
        FastInvestViewModel model = new FastInvestViewModel();
        // onCreated runs first, as a screen would call it, before the order id is set and the
        // order submitted.
        model.onCreated();
        model.setOrderId("70001");
        model.submitOrder();
        // A non-null success value marks the back end's answer. Loading is checked only after
        // that, and it must then be FALSE, not null.
        TestBackend.await(() -> model.getSuccessLiveData().getValue() != null);
        assertEquals(Boolean.FALSE, model.getLoadingLiveData().getValue());
    }

    /** Giving up a recharge opened for an order (optionType 1, no unpaid order) with no screen below it leaves the page. */
    @Test
    public void givingUpWithNothingBelowLeavesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletFastActivity.class)
                .putExtra("optionType", 1).putExtra("needAmount", 300.0);
        controller = Robolectric.buildActivity(WalletFastActivity.class, intent).setup();
        WalletFastActivity activity = controller.get();
        // Back shows the abandon dialog, read as the latest dialog, and 放弃 is its leaving button.
        // The assertion follows the tap with no wait, so leaving has to happen within the click.
        activity.onBackPressed();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "放弃");
        assertTrue(activity.isFinishing());
    }

    /**
     * Searches depth-first from view for a Button whose text equals text, clicks the first match,
     * and returns performClick's result. It returns false when no button matches. Children are
     * tried in index order and the search stops at the first hit, so with two matching buttons
     * only the earlier one is clicked.
     */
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
