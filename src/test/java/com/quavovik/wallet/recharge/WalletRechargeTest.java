/*
 * Drives the recharge page through Robolectric against a test back end that starts before each
 * test, with user 10001 and a connected network stored. The pager adapter's item 0 is the online
 * page and item 1 the remittance page. Turning to item 1 shows confirmDialog, and the remittance
 * page loads its accounts only after that dialog's 确认. Tests poll with TestBackend.await until
 * answers are bound, then read the rows the back end stored. stop destroys the page and clears two
 * static instances.
 */
package com.quavovik.wallet.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.oss.upload.OssUploader;
import app.start.AppStart;
import app.storage2.KvStore;
import app.wxpay.WxPayManager;
import backend.StubBackend;
import backend.TestBackend;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavovik.shop.work.ShopSettingViewModel;
import com.quavovik.wallet.online.WalletOnlineFragment;
import com.quavovik.wallet.record.list.RecordListActivity;
import com.quavovik.wallet.remittance.WalletRemittanceFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The recharge (/wallet/Recharge) as the wallet opens it: the online page shows the balance; turning to the
 * remittance page asks to confirm the slower way, then lists the shop's receiving account and takes the user's
 * default remittance account. Recharging online places an order that the stand-in answers unpaid; a remittance goes
 * out with its transfer voucher.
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
        // Removed so an account choice left by an earlier test can't replace the default account
        // these tests expect.
        KvStore.getInstance().getStore().remove("selectAccount").commit();
    }

    @After
    public void stop() {
        // Its pages leave the event bus, which outlives the test.
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
        // Both are static and outlive the test. Nulling them keeps a later test from reusing this
        // test's instances.
        OssUploader.instance = null;
        WxPayManager.instance = null;
    }

    @Test
    public void onlineBalanceThenRemittanceAccounts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletRechargeActivity.class).putExtra("optionType", 0);
        controller = Robolectric.buildActivity(WalletRechargeActivity.class, intent).setup();
        WalletRechargeActivity activity = controller.get();
        // The wait needs this page's binding to exist and to show the balance from the back end.
        WalletOnlineFragment online = (WalletOnlineFragment) activity.pagerAdapter.getItem(0);
        TestBackend.await(() -> online.binding != null && "¥1280.50".contentEquals(online.binding.balanceTextView.getText()));

        activity.binding.viewPager.setCurrentItem(1);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        WalletRemittanceFragment remittance = (WalletRemittanceFragment) activity.pagerAdapter.getItem(1);
        // Read through the page's confirmDialog field, the same dialog the wait above saw showing.
        assertEquals("对公支付非实时到账，充值后无法立即支付订单，确认使用该充值方式吗？", activity.confirmDialog.getContentView().getText().toString());
        tap(activity.confirmDialog.getWindow().getDecorView(), "确认");
        TestBackend.await(() -> "跑者体育用品店".contentEquals(remittance.binding.accountText.getText()));
        // The back end's single receiving account gives one item.
        assertEquals(1, remittance.binding.objectRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void onlineRechargeIsAnsweredUnpaid() throws Exception {
        // Alipay is on this device: something opens its scheme. The pay manager keeps its first caller's screen.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "alipay.app";
        alipay.activityInfo.name = "alipay.app.Launcher";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        // Cleared so the pay manager is built for this page and not for a page from an earlier
        // test.
        WxPayManager.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletRechargeActivity.class).putExtra("optionType", 0);
        controller = Robolectric.buildActivity(WalletRechargeActivity.class, intent).setup();
        WalletOnlineFragment online = (WalletOnlineFragment) controller.get().pagerAdapter.getItem(0);
        TestBackend.await(() -> online.binding != null && "¥1280.50".contentEquals(online.binding.balanceTextView.getText()));

        online.binding.amountEditText.setText("100");
        online.binding.payButton.performClick();
        // Waits until the back end has stored the order. Index 0 is that order, since the table
        // holds nothing before the pay click.
        TestBackend.await(() -> !backend.store.table("rechargeOrders").isEmpty());
        Map<String, Object> order = backend.store.table("rechargeOrders").get(0);
        assertEquals("unpaid", order.get("status"));
        assertEquals(100.0, ((Number) order.get("amount")).doubleValue(), 0);
        // The pay launch is an activity start whose data uses the payment scheme. Robolectric
        // records it rather than opening anything, and it must carry the order's merOrderId.
        TestBackend.await(() -> Shadows.shadowOf(controller.get()).peekNextStartedActivity() != null);
        String launch = Shadows.shadowOf(controller.get()).getNextStartedActivity().getDataString();
        assertTrue(launch, launch.startsWith("alipays://") && launch.contains(String.valueOf(order.get("merOrderId"))));

        // Back from Alipay (the pay page routes its errCode here): the poll finds the order still unpaid.
        controller.newIntent(new Intent().putExtra("errCode", "0000"));
        // Each round moves the main looper's clock on by a second and sleeps 300 ms of real time.
        // That gives 8 seconds of clock and 2.4 seconds of wall time in all, so timed polls fire
        // and their network answers can arrive.
        for (int i = 0; i < 8; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300);
        }
        // The result is shown in the app's global dialog. The tap must find that dialog's 确认
        // button, or the assertion fails.
        TestBackend.await(() -> AppStart.dialog() != null);
        assertTrue(tap(AppStart.dialog().getWindow().getDecorView(), "确认"));
        // The balance still reads ¥1280.50 and the order is still unpaid, so nothing was credited.
        assertEquals("¥1280.50", online.binding.balanceTextView.getText().toString());
        assertEquals("unpaid", order.get("status"));
    }

    @Test
    public void remittanceIsSentWithItsVoucher() throws Exception {
        // Loads the shop settings from the back end and hands them to the uploader. The test then
        // waits until the uploader's config is valid, since the voucher upload below needs it.
        new ShopSettingViewModel().loadSettingInfo(config -> {
            OssUploader.getInstance().initialize(RuntimeEnvironment.getApplication(), config);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        TestBackend.await(() -> !OssUploader.getInstance().isConfigInvalid());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletRechargeActivity.class).putExtra("optionType", 0);
        controller = Robolectric.buildActivity(WalletRechargeActivity.class, intent).setup();
        WalletRechargeActivity activity = controller.get();
        activity.binding.viewPager.setCurrentItem(1);
        // Waits for the dialog field to be set and shown, since the dialog appears only after the
        // second page is turned to.
        TestBackend.await(() -> activity.confirmDialog != null && activity.confirmDialog.isShowing());
        tap(activity.confirmDialog.getWindow().getDecorView(), "确认");
        WalletRemittanceFragment remittance = (WalletRemittanceFragment) activity.pagerAdapter.getItem(1);
        TestBackend.await(() -> "跑者体育用品店".contentEquals(remittance.binding.accountText.getText()));

        // codeInput takes the amount and moneyInput the transfer number. The assertions below read
        // 500 back as amount and the other text as deliverNo.
        remittance.binding.codeInput.setText("500");
        remittance.binding.moneyInput.setText("TX20261216001");
        // The picker takes a tap a second after the page opens (its double-tap guard).
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        remittance.binding.remittanceImage.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Robolectric records the picker launch instead of showing it. Its intent is needed to
        // route the result back.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        File slip = File.createTempFile("slip", ".png");
        // A small real file gives the upload something to read; its three bytes are not checked.
        Files.write(slip.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(slip.getPath());
        media.setRealPath(slip.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result comes back as a media list under extra_result_media, the form in which the
        // page reads a picked image.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // removeImage becoming visible shows the picked voucher is on the form, ready to be sent.
        TestBackend.await(() -> remittance.binding.removeImage.getVisibility() == View.VISIBLE);

        remittance.binding.payButton.performClick();
        TestBackend.await(() -> !backend.store.table("bankDeposits").isEmpty());
        Map<String, Object> deposit = backend.store.table("bankDeposits").get(0);
        assertEquals(500.0, ((Number) deposit.get("amount")).doubleValue(), 0);
        assertEquals("TX20261216001", deposit.get("deliverNo"));
        // accountId 1 is the account the page took. imgPath must hold the uploaded voucher's path
        // under the uploader's folder.
        assertEquals(1L, ((Number) deposit.get("accountId")).longValue());
        assertTrue(String.valueOf(deposit.get("imgPath")).contains("/oss/sport-mall/"));
        // The page finishes once the deposit is accepted.
        TestBackend.await(activity::isFinishing);
    }

    /** 充值账户 in the title bar opens the ledger (RecordListActivity). */
    @Test
    public void rechargeAccountOpensTheLedger() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletRechargeActivity.class).putExtra("optionType", 0);
        controller = Robolectric.buildActivity(WalletRechargeActivity.class, intent).setup();
        // A click on the title bar's account entry starts the ledger. Robolectric keeps that
        // intent, and its component is checked.
        controller.get().findViewById(com.quavovik.wallet.R.id.wallet_recharge_account).performClick();
        Intent ledger = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(RecordListActivity.class.getName(), ledger.getComponent().getClassName());
    }

    /**
     * Searches depth-first for a Button with this text and clicks the first match. It returns true
     * only if that click was handled, and false when no button matches.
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
