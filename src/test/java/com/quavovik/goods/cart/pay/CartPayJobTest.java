/*
 * Drives the cart checkout screen against a stub back end that is started fresh for each test.
 * Setup initialises the Retrofit client, points it at ApiConfig.BASE_URL, and stores a user id and
 * a connected flag in the key-value store. The test writes one cart goods into the store under
 * "goods" before it builds the screen. It then waits for the address and total to show, clicks
 * pay, and reads the back end's trades and stocks tables to check what the order wrote.
 */
package com.quavovik.goods.cart.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.CartStorageBean;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cart checkout job (CartPayActivity, route /goods/CartPay): the goods the cart stored are listed with their total, the
 * user's default address is filled in from the stand-in back end, and paying places the order there (an unpaid trade
 * for the goods, the stock taken) before the orders are merged for payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CartPayJobTest {
    /**
     * Started per test and stopped after it; its in-memory store is what the assertions read to
     * see the effects of paying.
     */
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        // init must run before getInstance is used, and the base URL must be set before the screen
        // is built, or its requests would not reach the stub.
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        // Marks the app as online and signs in user 10001, the user whose default address the back
        // end returns.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void storedGoodsArePaidForWithTheDefaultAddress() throws Exception {
        // One size line: two pieces at 599.0 each, which gives the 1198.00 total checked below.
        CartSizeBean size = new CartSizeBean();
        size.setSize("42");
        size.setSize1("");
        size.setNumber(2);
        size.setMarketPrice(599.0);
        size.setDiscount(10f);
        size.setSkuId(30011);
        // Stock row 1 is the row the test expects to read 0 after the order takes the two pieces.
        size.setStockId(1);
        size.setStockNum(2);
        size.setProductId(3001);
        CartStorageBean storage = new CartStorageBean();
        storage.setWareHouseName("华东运动仓");
        storage.setWareHouseId(101);
        storage.setItemNo("C3001");
        storage.setExpressName("顺丰速运");
        storage.setProduDtos(new ArrayList<>(Collections.singletonList(size)));
        CartGoodsBean goods = new CartGoodsBean();
        goods.setProductNo("C3001");
        goods.setProductName("缓震跑鞋");
        goods.setWeight(1.0);
        goods.setProductList(new ArrayList<>(Collections.singletonList(storage)));
        // put(String) adds the goods' Gson JSON as a string element, so "goods" holds an array of
        // JSON strings rather than nested objects.
        KvStore.getInstance().getStore().putString("goods", new JSONArray().put(GsonUtils.toJson(goods)).toString());

        CartPayActivity screen = Robolectric.buildActivity(CartPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartPayActivity.class)).setup().get();
        TextView name = screen.findViewById(R.id.cart_pay_address_master);
        // The address arrives asynchronously, so the test polls until the receiver's name shows
        // before it checks the address line.
        TestBackend.await(() -> "张伟".equals(name.getText().toString()));
        assertEquals("文三路 90 号 3 楼", ((TextView) screen.findViewById(R.id.cart_pay_address_content)).getText().toString());
        // 2 × 599.0 = 1198.00; the 10f discount does not change the total shown.
        assertEquals("¥1198.00", ((TextView) screen.findViewById(R.id.cart_pay_price)).getText().toString());

        // Counting the rows first means the new trade is the one at index tradesBefore, the first
        // row added by the click.
        int tradesBefore = backend.store.table("trades").size();
        screen.findViewById(R.id.cart_pay_bt).performClick();
        TestBackend.await(() -> backend.store.table("trades").size() > tradesBefore);
        Map<String, Object> trade = backend.store.table("trades").get(tradesBefore);
        // The goods and 顺丰's first 12.00.
        assertEquals(1210.0, ((Number) trade.get("price")).doubleValue(), 0.001);
        assertEquals("unpaid", trade.get("status"));
        // The stock row found by stockId 1 must end at zero once the order is placed.
        assertEquals(0L, ((Number) backend.store.find("stocks", "stockId", 1).get("num")).longValue());
    }
}
