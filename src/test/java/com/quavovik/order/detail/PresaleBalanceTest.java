/*
 * Runs a presale order through balance payment. Booking and the deposit payment are posted
 * straight to the backend over HTTP. The order detail screen then opens the pay-password screen
 * through its balance button, and that screen completes the payment. The checks read the pay
 * screen's amount and then the presale order's status and the user's balance in the store.
 */
package com.quavovik.order.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.R;
import config.ApiConfig;
import network.RetrofitClient;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A presale order whose deposit is paid shows in the order detail with 去支付尾款, which pays its balance with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PresaleBalanceTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        // Both HTTP clients point at the backend, since the detail screen and the pay screen may
        // use either one.
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aPresaleBalanceIsPaidFromTheOrderDetail() throws Exception {
        // P9011 size 42 (349.00) booked and its deposit (69.80) paid, through the stand-in's presale routes.
        Map<?, ?> booked = (Map<?, ?>) post("appapinew/preSale/bookingPay.do", "{\"userId\":\"10001\",\"selected\":[{\"id\":11,\"num\":1}],\"recvName\":\"张伟\"}").get("data");
        // The booking reply lists the new order ids; the first one is the order the rest of the
        // test works on.
        String orderId = String.valueOf(((List<?>) booked.get("orderIds")).get(0));
        // Pays the deposit with pay password 123456 for the order just booked.
        post("appapinew/preSale/updataBalance.do", "{\"userid\":\"10001\",\"tradeOrderPayFlag\":\"1\",\"selectOrderIDs\":\"" + orderId + "\",\"payPwd\":\"123456\"}");

        // As the order centre's presale list opens it.
        Intent intent = AppStart.intentFor("/order/Detail").putExtra("orderId", orderId).putExtra("goodsType", 3).putExtra("index", 0);
        OrderDetailActivity screen = (OrderDetailActivity) AppStart.start(intent);
        // The balance button only shows once the detail has loaded a deposit-paid presale order.
        await(() -> screen.findViewById(R.id.order_detail_other_goto_buy).isShown());
        screen.findViewById(R.id.order_detail_other_goto_buy).performClick();
        // The lambda can only capture an effectively final variable, so a one-slot array keeps the
        // intent that getNextStartedActivity hands out, and it hands each one out only once.
        Intent[] toPay = {null};
        await(() -> (toPay[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        PwdPayActivity pay = (PwdPayActivity) AppStart.start(toPay[0]);
        // 279.20 is the 349.00 price less the 69.80 deposit.
        assertEquals("279.20", ((TextView) pay.findViewById(com.quavovik.goods.R.id.pwd_pay_money)).getText().toString());

        ((EditText) pay.findViewById(com.quavovik.goods.R.id.pwd_pay_et)).setText("123456");
        pay.findViewById(com.quavovik.goods.R.id.pwd_pay_pay).performClick();
        await(pay::isFinishing);
        assertEquals("paid", backend.store.find("presaleOrders", "orderId", orderId).get("status"));
        // Deposit 69.80 plus balance 279.20 make 349.00, the whole price taken from the starting
        // balance of 1280.5.
        assertEquals(1280.5 - 349.0, ((Number) backend.store.find("users", "userId", "10001").get("balance")).doubleValue(), 0.001);
    }

    /**
     * Posts a JSON body to a path under the base URL and returns the parsed reply, failing unless
     * success is true.
     */
    private static Map<?, ?> post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.BASE_URL + "/" + path).openConnection();
        // With output enabled, HttpURLConnection sends the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream before reading ends the request body, so the reply can be read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        Map<?, ?> reply = (Map<?, ?>) StubBackend.Json.parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // Every backend call in this test must succeed, so a refused step fails here with the step
        // that refused.
        assertEquals(true, reply.get("success"));
        return reply;
    }
}
