/*
 * Opens PwdPayActivity with a WalletMergeBean, either as an Intent extra or through TheRouter,
 * types the password into pwd_pay_et, taps pwd_pay_pay and waits for the activity to finish. Each
 * test then reads the StubBackend's tables: trade or presale order rows must turn paid and, where
 * checked, user 10001's balance must drop by the amount paid. Before each test the back end is
 * started and the coroutine HttpClient is pointed at it; after each test the back end is stopped.
 */
package com.quavovik.goods.password;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.R;
import com.quavovik.goods.success.GoodsSuccessActivity;
import com.quavovik.network.coroutines.HttpClient;
import com.therouter.TheRouter;
import config.ApiConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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

/** The pay-password screen opened with the orders to pay: the right password pays them from the balance, a presale balance as well. */
@RunWith(RobolectricTestRunner.class)
public class PwdPayJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // Only HttpClient's base URL is set for this screen. user_id 10001 matches the userId of
        // the rows the tests add and check.
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theRightPasswordPaysTheOrders() {
        WalletMergeBean merge = new WalletMergeBean();
        merge.setFromSource(0);
        merge.setIdStr("DD2026121601,DD2026121602");
        merge.setTotalPrice(478.5);
        merge.setBalance(1280.5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PwdPayActivity.class).putExtra("WalletMergeBean", merge);
        PwdPayActivity screen = Robolectric.buildActivity(PwdPayActivity.class, intent).setup().get();
        // The total of 478.5 is shown with two decimals, as 478.50.
        assertEquals("478.50", ((TextView) screen.findViewById(R.id.pwd_pay_money)).getText().toString());

        ((EditText) screen.findViewById(R.id.pwd_pay_et)).setText("123456");
        screen.findViewById(R.id.pwd_pay_pay).performClick();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // The success screen's intent is read from the application shadow once the pay screen is
        // finishing.
        TestBackend.await(screen::isFinishing);
        assertEquals(GoodsSuccessActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Checks the last of the comma-separated ids in idStr, so the second order was paid as
        // well as the first.
        assertEquals("paid", backend.store.find("trades", "orderId", "DD2026121602").get("status"));
    }

    /** A bulk order booked at two warehouses (two trade rows under one tid), paid by its tid as the order centre's bulk tab sends it. */
    @Test
    public void aTradeOfTwoWarehousesIsPaidWhole() {
        // Adds two unpaid rows under tid 70009, at warehouses 101 and 102, priced 100.0 each.
        // Their order ids, DD70009-1 and DD70009-2, come from the warehouse minus 100.
        for (long warehouse : new long[]{101, 102}) {
            backend.store.table("trades").add(new LinkedHashMap<>(Map.of("tid", 70009L, "orderId", "DD70009-" + (warehouse - 100), "userId", 10001L,
                    "price", 100.0, "status", "unpaid", "wareHouseId", warehouse, "goods", new ArrayList<>())));
        }
        WalletMergeBean merge = new WalletMergeBean();
        // No idStr is set here: the trade is named by setTreadId, with fromType 1 and fromSource
        // 3. The total of 200.0 is the two rows' prices added together.
        merge.setFromType(1);
        merge.setFromSource(3);
        merge.setTotalPrice(200.0);
        merge.setBalance(1280.5);
        merge.setTreadId("70009");
        PwdPayActivity screen = Robolectric.buildActivity(PwdPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PwdPayActivity.class).putExtra("WalletMergeBean", merge)).setup().get();

        ((EditText) screen.findViewById(R.id.pwd_pay_et)).setText("123456");
        screen.findViewById(R.id.pwd_pay_pay).performClick();
        TestBackend.await(screen::isFinishing);
        assertEquals("paid", backend.store.find("trades", "orderId", "DD70009-2").get("status"));
        // 1280.5 minus the 200.0 paid leaves 1080.5, so the balance was charged once for the whole
        // trade.
        assertEquals(1080.5, ((Number) backend.store.find("users", "userId", "10001").get("balance")).doubleValue(), 0.001);
    }

    /** A presale balance as the order detail routes it to the pay page (/goods/PassWord, fromSource 5): paid from the balance. */
    @Test
    public void aPresaleBalanceIsPaid() {
        // The presale order has a price of 698.0 and a paid deposit of 69.8, so the balance due is
        // 698.0 minus 69.8, the 628.2 set as the total below.
        Map<String, Object> order = new LinkedHashMap<>(Map.of("orderId", 880001L, "tradeId", 80001L, "userId", 10001L,
                "goods_no", "P9021", "price", 698.0, "deposit", 69.8, "status", "deposit"));
        backend.store.table("presaleOrders").add(order);
        WalletMergeBean merge = new WalletMergeBean();
        merge.setFromType(2);
        merge.setFromSource(5);
        merge.setTotalPrice(628.2);
        merge.setBalance(1280.5);
        merge.setTreadId("80001");
        merge.setOrderList(new ArrayList<>(List.of(880001L)));
        TheRouter.build("/goods/PassWord").withSerializable("WalletMergeBean", merge).navigation();
        // The route's intent is only recorded, so it is read from the application shadow and then
        // built into a real activity.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PwdPayActivity.class.getName(), intent.getComponent().getClassName());
        PwdPayActivity screen = Robolectric.buildActivity(PwdPayActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.pwd_pay_et)).setText("123456");
        screen.findViewById(R.id.pwd_pay_pay).performClick();
        TestBackend.await(screen::isFinishing);
        // Reads the same map that was added to presaleOrders, so it shows paid only if the back
        // end updated that stored row in place.
        assertEquals("paid", order.get("status"));
        // The expected balance is 1280.5 minus 628.2, that is 652.3.
        assertEquals(1280.5 - 628.2, ((Number) backend.store.find("users", "userId", "10001").get("balance")).doubleValue(), 0.001);
    }
}
