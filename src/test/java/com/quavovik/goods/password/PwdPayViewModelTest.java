/*
 * Tests PwdPayViewModel built directly on a PasswordPayRepository, without its activity, against a
 * StubBackend started and stopped around each test. Each test sets a WalletMergeBean or a KvStore
 * entry and calls pay or submitAllianceCart. It then polls the view model's success or error
 * LiveData and checks the index that value carries, along with the rows the back end changed. The
 * indexes expected are 1 for a payment, 1 and then 11 for a first and second wrong password, 10
 * for a total above the balance, and 4 for the alliance cart.
 */
package com.quavovik.goods.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Pay-password job: PwdPayViewModel pays pending orders with the wallet balance through PasswordPayRepository
 * against the stand-in back end (the screen itself injects through Hilt, whose component is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class PwdPayViewModelTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Builds a merge with fromSource 0; orderIds is one order id or several joined by commas.
     */
    private static WalletMergeBean order(String orderIds, double total, double balance) {
        WalletMergeBean merge = new WalletMergeBean();
        merge.setFromSource(0);
        merge.setIdStr(orderIds);
        merge.setTotalPrice(total);
        merge.setBalance(balance);
        return merge;
    }

    /** Runs the main looper until the live data holds a value (the request runs on the IO dispatcher). */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Waits up to 200 rounds of 25 ms, about five seconds, and returns null if no value
        // arrived, so a caller's getIndex then throws a NullPointerException.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void balancePaymentPaysTheOrdersAndChargesTheWallet() throws Exception {
        PwdPayViewModel model = new PwdPayViewModel(new PasswordPayRepository());
        model.setWalletMerge(order("DD2026121601,DD2026121602", 478.5, 1280.5));

        model.pay("123456");

        MvvmDataBean.MvvmSuccessBean success = await(model.getSuccessLiveData());
        assertEquals(1, success.getIndex());
        assertEquals(478.5, model.getWalletMerge().getTotalPrice(), 0.001);
        // The order id string holds the tids 70001 and 70002 of the two paid orders, not their DD
        // order numbers.
        assertTrue(model.getOrderIdStr().contains("70001") && model.getOrderIdStr().contains("70002"));
        // 1280.5 minus the 478.5 paid leaves 802.0.
        assertEquals(802.0, ((Number) backend.store.find("users", "userId", 10001).get("balance")).doubleValue(), 0.001);
        assertEquals("paid", backend.store.find("trades", "orderId", "DD2026121602").get("status"));
    }

    @Test
    public void wrongPasswordCountsTriesAndSecondMissAsksToReset() throws Exception {
        PwdPayViewModel model = new PwdPayViewModel(new PasswordPayRepository());
        model.setWalletMerge(order("DD2026121601", 320.0, 1280.5));

        model.pay("000000");
        MvvmDataBean.MvvmErrorBean first = await(model.getErrorLiveData());
        assertEquals(1, first.getIndex());
        assertEquals("支付密码错误", first.getMsg());

        // The first error stays in the LiveData, so it is cleared here; otherwise the next await
        // would return it at once.
        model.getErrorLiveData().setValue(null);
        model.pay("111111");
        MvvmDataBean.MvvmErrorBean second = await(model.getErrorLiveData());
        assertEquals(11, second.getIndex());
        // Both misses were counted, and neither one paid the order.
        assertEquals(2, model.getRetryCount());
        assertEquals("unpaid", backend.store.find("trades", "orderId", "DD2026121601").get("status"));
    }

    @Test
    public void orderAboveTheBalanceGoesToTopUpWithoutARequest() throws Exception {
        PwdPayViewModel model = new PwdPayViewModel(new PasswordPayRepository());
        // The total of 320.0 exceeds the balance of 100.0; the test expects the order to stay
        // unpaid and no success to be posted.
        model.setWalletMerge(order("DD2026121601", 320.0, 100.0));

        model.pay("123456");

        assertEquals(10, await(model.getErrorLiveData()).getIndex());
        assertNull(model.getSuccessLiveData().getValue());
        assertEquals("unpaid", backend.store.find("trades", "orderId", "DD2026121601").get("status"));
    }

    /** An alliance buy given up on the pay page goes to the alliance cart: a goods taken at two warehouses keeps a row at each. */
    @Test
    public void anAllianceBuyGivenUpAddsEachWarehouseToTheCart() throws Exception {
        // One product, C3001, in size 260, with one piece in each of two warehouses, 101 and 102.
        String manifest = "{\"hd_id\":9,\"hd_type\":1,\"productCartDtos\":[{\"productId\":3001,\"productNo\":\"C3001\",\"productList\":["
                + "{\"wareHouseName\":\"华东运动仓\",\"produDtos\":[{\"wareHouseId\":101,\"size1\":\"260\",\"number\":1}]},"
                + "{\"wareHouseName\":\"华南运动仓\",\"produDtos\":[{\"wareHouseId\":102,\"size1\":\"260\",\"number\":1}]}]}]}";
        // Stored under allianceAddCartGoods as a JSON array whose items are manifest strings;
        // submitAllianceCart is then called to send them.
        KvStore.getInstance().getStore().putString("allianceAddCartGoods", new JSONArray().put(manifest).toString());
        PwdPayViewModel model = new PwdPayViewModel(new PasswordPayRepository());

        model.submitAllianceCart();

        assertEquals(4, await(model.getSuccessLiveData()).getIndex());
        List<String> warehouses = new ArrayList<>();
        for (Map<String, Object> row : backend.store.table("carts")) {
            if ("C3001".equals(row.get("itemNo"))) warehouses.add(row.get("wareHouseId") + ":" + row.get("number"));
        }
        // List equality also checks order, so the row for 101 must be added before the row for
        // 102, each with number 1.
        assertEquals(List.of("101:1", "102:1"), warehouses);
    }
}
