/*
 * Drives the wallet refund screens under Robolectric, starting from the recharge page. Each test
 * first signs in by seeding a session row in a fresh backend and writing the same token into
 * KvStore and the HttpClient header. openRefund then clicks the balance page's refund link and
 * builds RefundActivity from the intent that click recorded. The tests read views through their
 * data bindings and poll with TestBackend.await until a fragment has a view or asynchronously
 * loaded text arrives. The submit test follows each recorded intent onward, from the result page
 * to the detail page. Teardown destroys the recharge activity first, then stops the backend.
 */
package com.quavovik.wallet.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.material.shape.MaterialShapeDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import app.wallet.databinding.RefundDetailsItemBinding;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.wallet.R;
import com.quavovik.wallet.online.WalletOnlineFragment;
import com.quavovik.wallet.recharge.WalletRechargeActivity;
import com.quavovik.wallet.refund.detail.RefundDetailActivity;
import com.quavovik.wallet.refund.free.apply.RefundApplyFragment;
import com.quavovik.wallet.refund.free.result.RefundFreeActivity;
import com.quavovik.wallet.refund.index.RefundActivity;
import com.quavovik.wallet.refund.index.RefundFragment;
import config.ApiConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The balance refund as the recharge page's refund link opens it: the refund ways as tabs, the no-review way
 * first with the refundable balance (an amount above it shows the over-balance notice); a no-review refund opens its
 * result page, whose row opens the refund.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * One value serves as the session row's token, the request header and the KvStore entry, so
     * all three name the same signed-in user.
     */
    private static final String TOKEN = "test-session-10001";
    /**
     * Static, like HttpClient.INSTANCE, so it survives from test to test; the header interceptor
     * is therefore added only on the first setup instead of once per test.
     */
    private static boolean clientReady;
    private StubBackend backend;
    /**
     * Kept so that stop() can tear the recharge activity down; it stays null when a test never
     * reaches openRefund.
     */
    private org.robolectric.android.controller.ActivityController<WalletRechargeActivity> recharge;

    @Before
    public void signedIn() throws Exception {
        // A new backend for each test, so rows added by one test never reach the next.
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        // userId 10001 matches the "user_id" written to KvStore below, so the client and the
        // backend agree on the account.
        backend.store.table("sessions").add(session);
        if (!clientReady) {
            // Every request the client sends gets the header "token" set to TOKEN.
            HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL).addInterceptor(chain ->
                    chain.proceed(chain.request().newBuilder().header("token", TOKEN).build()));
            clientReady = true;
        }
        // Each put is committed before any activity is built, so the pages read a signed-in,
        // connected state from their first lifecycle call.
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("token", TOKEN).commit();
    }

    @After
    public void stop() {
        // The recharge page's pages leave the event bus, which outlives the test.
        if (recharge != null) recharge.pause().stop().destroy();
        backend.stop();
    }

    /** The recharge page's refund link, once the account has loaded. */
    private RefundActivity openRefund() {
        // setup() runs the activity through create, start and resume, which brings up its pager
        // and the online tab's fragment.
        this.recharge = Robolectric.buildActivity(WalletRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletRechargeActivity.class)).setup();
        WalletRechargeActivity recharge = this.recharge.get();
        WalletOnlineFragment online = (WalletOnlineFragment) recharge.pagerAdapter.getItem(0);
        // The click is only meaningful once the account has loaded; the balance text "¥1280.50"
        // shows that it has. contentEquals is used because getText returns a CharSequence, not a
        // String.
        TestBackend.await(() -> online.binding != null && "¥1280.50".contentEquals(online.binding.balanceTextView.getText()));
        online.getView().findViewById(R.id.wallet_balance_refund).performClick();
        // Robolectric only records the intent the click asked for, so the test pops it from the
        // shadow and builds RefundActivity from it itself.
        Intent opened = Shadows.shadowOf(recharge).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(RefundActivity.class, opened).setup().get();
    }

    /**
     * Polls the fragment manager until a RefundApplyFragment whose view exists appears. The
     * one-element array lets the lambda hand back its result, since a captured local must stay
     * effectively final; if several match, the last one found wins.
     */
    private static RefundApplyFragment applyPage(RefundActivity refund) {
        RefundApplyFragment[] page = {null};
        TestBackend.await(() -> {
            for (Fragment f : refund.getSupportFragmentManager().getFragments()) {
                if (f instanceof RefundApplyFragment && f.getView() != null) page[0] = (RefundApplyFragment) f;
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void refundWaysWithTheNoReviewWayFirst() {
        RefundActivity refund = openRefund();
        // Three refund ways are expected: the no-review way at index 0 and the corporate way at
        // index 2.
        assertEquals(3, refund.binding.walletRefundTab.getTabCount());
        assertEquals("银联聚合退款(免审核)", ((TextView) refund.binding.walletRefundTab.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("对公退款", ((TextView) refund.binding.walletRefundTab.getTabAt(2).getCustomView()).getText().toString());
        RefundApplyFragment apply = applyPage(refund);
        // The refundable amount shown is the same balance the recharge page showed.
        assertEquals("¥1280.50", apply.binding.refundableAmount.getText().toString());
        assertEquals("免审核退款将原路退回，1-3个工作日到账", apply.binding.tips.getText().toString());
        // More than the balance: the notice takes the refundable amount's place.
        apply.binding.amountEdit.setText("2000");
        // 2000 exceeds the balance of 1280.50, so the notice is visible and the refundable amount
        // is gone.
        assertEquals(View.VISIBLE, apply.binding.exceedingBalance.getVisibility());
        assertEquals("输入金额超过可退余额", apply.binding.exceedingBalance.getText().toString());
        assertEquals(View.GONE, apply.binding.refundableAmount.getVisibility());
    }

    @Test
    public void reviewedWayShowsTheRefundableBalance() {
        RefundActivity refund = openRefund();
        // Moving the pager to index 1 brings up the reviewed way's RefundFragment, which the loop
        // below waits for.
        refund.binding.waller_refund_vp.setCurrentItem(1);
        RefundFragment[] page = {null};
        TestBackend.await(() -> {
            for (Fragment f : refund.getSupportFragmentManager().getFragments()) {
                if (f instanceof RefundFragment && f.getView() != null) page[0] = (RefundFragment) f;
            }
            return page[0] != null;
        });
        // Same balance as the no-review page, behind a label prefix.
        assertEquals("可退金额：¥1280.50", page[0].binding.refundableTextView.getText().toString());
    }

    @Test
    public void noReviewRefundShowsItsResultAndTheRefund() {
        RefundActivity refund = openRefund();
        RefundApplyFragment apply = applyPage(refund);
        apply.binding.amountEdit.setText("100");
        apply.getViewModel().submitRefund("123456"); // what the pay-password dialog hands over
        Intent[] opened = {null};
        // Submission completes asynchronously, so the test polls until an intent has been started;
        // the assignment inside the lambda keeps that intent for the checks that follow.
        TestBackend.await(() -> (opened[0] = Shadows.shadowOf(refund).getNextStartedActivity()) != null);
        assertEquals(RefundFreeActivity.class.getName(), opened[0].getComponent().getClassName());

        RefundFreeActivity result = Robolectric.buildActivity(RefundFreeActivity.class, opened[0]).setup().get();
        // The 100 typed above is shown with two decimals.
        assertEquals("¥100.00", result.binding.amountText.getText().toString());
        assertEquals("runner", result.binding.applicantText.getText().toString());
        RecyclerView rows = result.binding.recyclerView;
        // Exactly one row is expected: the refund just made.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Binds row 0 into a new holder rather than reading a laid-out child, so the check does
        // not depend on the list having been measured.
        RefundDetailsItemBinding row = DataBindingUtil.getBinding(bound(rows, 0));
        // The row keeps its time hidden (the card above shows it), and no 申请时间 label stands there without it.
        assertEquals(View.GONE, row.timeText.getVisibility());
        // The fee line is hidden on this row as well.
        assertEquals(View.GONE, row.feeText.getVisibility());
        // Clicking the row is expected to start RefundDetailActivity, and nothing else.
        row.itemLayout.performClick();
        Intent detailIntent = Shadows.shadowOf(result).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, detailIntent).setup().get();
        // The detail page loads its amount asynchronously, so the test waits for "¥100.00" before
        // checking the label beside it.
        TestBackend.await(() -> "¥100.00".contentEquals(detail.binding.refundAmountText.getText()));
        assertEquals("（申请退款金额）", detail.binding.refundAmountLabel.getText().toString());
    }

    /** A lone decimal point typed as the reviewed refund's amount leaves the form up with submitting off. */
    @Test
    public void reviewedRefundTakesALoneDecimalPoint() {
        RefundActivity refund = openRefund();
        refund.binding.waller_refund_vp.setCurrentItem(1);
        RefundFragment[] page = {null};
        TestBackend.await(() -> {
            for (Fragment f : refund.getSupportFragmentManager().getFragments()) {
                if (f instanceof RefundFragment && f.getView() != null) page[0] = (RefundFragment) f;
            }
            return page[0] != null;
        });
        // Typing a lone "." must not throw, and the submit button stays disabled.
        page[0].binding.amountEditText.setText(".");
        assertFalse(page[0].binding.submitTextView.isEnabled());
    }

    /** The tab titles, white as the page colours them, stand out from the tab bar (a contrast of 3 or more). */
    @Test
    public void refundTabTitlesStandOutFromTheirBar() {
        RefundActivity refund = openRefund();
        Drawable bar = refund.binding.walletRefundTab.getBackground();
        // The tab bar's background may be a plain ColorDrawable or a MaterialShapeDrawable; any
        // other drawable type fails the cast and the test errors out.
        int background = bar instanceof ColorDrawable ? ((ColorDrawable) bar).getColor() : ((MaterialShapeDrawable) bar).getFillColor().getDefaultColor();
        int title = ((TextView) refund.binding.walletRefundTab.getTabAt(0).getCustomView()).getCurrentTextColor();
        double lighter = Math.max(luminance(title), luminance(background)), darker = Math.min(luminance(title), luminance(background));
        // This is the WCAG contrast ratio. White on pure red gives (1 + 0.05) / (0.2126 + 0.05) ≈
        // 4.0, which passes; black on white gives 21, the maximum.
        assertTrue((lighter + 0.05) / (darker + 0.05) >= 3);
    }

    /**
     * WCAG relative luminance: each sRGB channel is scaled to 0..1, linearised, then weighted, and
     * alpha is ignored. White gives 1·(0.2126 + 0.7152 + 0.0722) = 1. A channel of 10 gives
     * 0.0392, which is at most 0.03928, so it takes the linear branch: 0.0392 / 12.92 ≈ 0.003.
     */
    private static double luminance(int color) {
        double l = 0;
        int[] c = {Color.red(color), Color.green(color), Color.blue(color)};
        double[] weight = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double s = c[i] / 255.0;
            l += weight[i] * (s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** The row at position as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
