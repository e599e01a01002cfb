/*
 * Tests the alliance checkout against a StubBackend that is started before each test and stopped
 * after it. Two tests call AlliancePayViewModel directly and read its result from LiveData through
 * the local await. The third test walks the screens from a warehouse's order sheet through the
 * checkout to the pay-password page, then reads the booked trade from the back end's store. Each
 * test picks its user through the "user_id" key in KvStore, and that choice decides whether the
 * address request succeeds (10001) or reports an error (10002).
 */
package com.quavovik.goods.alliance.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.R;
import com.quavovik.goods.alliance.order.AllianceOrderActivity;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Alliance checkout job: AlliancePayViewModel (the view model of AlliancePayActivity) takes the delivery address
 * from the user's default address on the stand-in back end; without one it reports the load as failed (index 4),
 * which makes the screen ask for a default address.
 */
@RunWith(RobolectricTestRunner.class)
public class AlliancePayJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // The back end must be running before any screen or view model sends a request to
        // ApiConfig.BASE_URL.
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Polls at most 200 times, running queued main-looper tasks and sleeping 25 ms each time, so
     * it waits about 5 s. On timeout it returns null instead of failing, so the caller then fails
     * on a null dereference or an assertion.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            // Values posted to LiveData are delivered on the main looper, and Robolectric only
            // runs those tasks when the looper is idled.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void checkoutTakesTheUsersDefaultAddress() throws Exception {
        KvStore.getInstance().getStore().putString("user_id", "10001");
        AlliancePayViewModel model = new AlliancePayViewModel();
        model.onStartLoad();

        model.requestDefaultAddress();

        // Index 4 tags the default-address request in both the success and the error LiveData. Id
        // 801 is the default address that the back end holds for user 10001.
        MvvmDataBean.MvvmSuccessBean success = await(model.getSuccessLiveData());
        assertEquals(4, success.getIndex());
        assertEquals(801, model.getAddress().getId());
    }

    /** Sizes chosen on a warehouse's order sheet reach the checkout, which books them and routes to the pay page
     * (/goods/PassWord, fromSource 6); the pay password pays the alliance trade from the balance. */
    @Test
    public void anAllianceOrderIsPaidWithThePayPassword() {
        KvStore.getInstance().getStore().putString("user_id", "10001");
        Map<String, Object> goods = backend.store.find("allianceGoods", "goods_no", "C3001");
        // Index 1 is the second warehouse; the trade is later expected to name 华南运动仓.
        Object southWarehouse = ((List<?>) goods.get("wareHouses")).get(1);
        // Each bean is built by writing the store's map as JSON and reading it back with Gson, so
        // the sheet gets the same extras a real launch would carry.
        Intent sheetIntent = new Intent(RuntimeEnvironment.getApplication(), AllianceOrderActivity.class)
                .putExtra("GoodsStorageBean", GsonUtils.fromJson(StubBackend.Json.write(southWarehouse), GoodsStorageBean.class))
                .putExtra("goodsDetailBean", GsonUtils.fromJson(StubBackend.Json.write(goods), GoodsDetailBean.class))
                .putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceOrderActivity sheet = Robolectric.buildActivity(AllianceOrderActivity.class, sheetIntent).setup().get();
        View add = sheet.findViewById(R.id.adapter_goods_storage_add);
        // Two clicks add two pieces of the warehouse's first size.
        add.performClick();
        add.performClick();
        sheet.findViewById(R.id.alliance_order_pay_bt).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes the intent from the queue, so it cannot be fetched a second time.
        Intent[] next = {null};
        TestBackend.await(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertEquals(AlliancePayActivity.class.getName(), next[0].getComponent().getClassName());

        // The checkout: the default address, and for its one warehouse the couriers' picker, whose 确定 takes the first;
        // paying books the trade.
        AlliancePayActivity checkout = Robolectric.buildActivity(AlliancePayActivity.class, next[0]).setup().get();
        // Waits until the courier picker dialog shows and its 确定 button exists; both come up when
        // the checkout loads.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Confirming takes the first courier, and here that is 顺丰速运.
        TestBackend.await(() -> "顺丰速运".equals(checkout.getViewModel().getManifestList().get(0).getExpressName()));
        checkout.findViewById(R.id.alliance_pay_bt).performClick();
        TestBackend.await(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertEquals(PwdPayActivity.class.getName(), next[0].getComponent().getClassName());

        PwdPayActivity password = Robolectric.buildActivity(PwdPayActivity.class, next[0]).setup().get();
        ((EditText) password.findViewById(R.id.pwd_pay_et)).setText("123456");
        password.findViewById(R.id.pwd_pay_pay).performClick();
        // The password page finishing is the only sign that the payment call has returned.
        TestBackend.await(password::isFinishing);
        // The trade id is read from the WalletMergeBean extra that the checkout passed to the pay
        // page.
        Map<String, Object> trade = backend.store.find("trades", "tid", ((WalletMergeBean) next[0].getSerializableExtra("WalletMergeBean")).getTreadId());
        assertEquals("paid", trade.get("status"));
        assertEquals("华南运动仓", trade.get("warehouseName"));
    }

    /** The text view under root that reads text. */
    private static TextView find(View root, String text) {
        // A depth-first search that returns the first match in pre-order, or null. contentEquals
        // compares the characters of any CharSequence, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aUserWithoutAddressIsAskedForOne() throws Exception {
        // User 10002 has no default address, so the request ends on the error LiveData, not the
        // success one.
        KvStore.getInstance().getStore().putString("user_id", "10002");
        AlliancePayViewModel model = new AlliancePayViewModel();
        model.onStartLoad();

        model.requestDefaultAddress();

        assertEquals(4, await(model.getErrorLiveData()).getIndex());
    }
}
