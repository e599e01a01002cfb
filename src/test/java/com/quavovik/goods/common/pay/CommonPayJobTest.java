/*
 * Runs the checkout screen against a test back end that is started fresh before each test and
 * stopped after it. The test saves one goods under the "goods" key and opens the screen. It waits
 * until the address and the courier have loaded, then taps pay. It checks the new trade's price
 * and the stock left for the size booked.
 */
package com.quavovik.goods.common.pay;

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
import com.quavovik.network.coroutines.HttpClient;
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
 * Common-goods checkout job (CommonPayActivity, route /goods/CommonGoodsPay, opened after the order sheet saved the
 * goods): the user's default address comes from the stand-in back end, the warehouse's first courier is chosen for it,
 * and paying books the order there (an unpaid trade, the stock taken).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPayJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // The back end starts first, then both network clients are pointed at ApiConfig.BASE_URL;
        // RetrofitClient is initialised with the application before its base URL is set.
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        // The user id 10001 and the connected flag go into the key-value store before any screen
        // is built.
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        // Stopped after every test, so the next @Before starts a back end of its own.
        backend.stop();
    }

    @Test
    public void savedGoodsAreBookedWithTheDefaultAddressAndFirstCourier() throws Exception {
        // One pair from stock row 3, which holds one piece, so booking it should leave that row at
        // 0; at discount 10 the pair keeps its 599.00.
        CartSizeBean size = new CartSizeBean();
        size.setSize("42");
        size.setSize1("42");
        size.setNumber(1);
        size.setMarketPrice(599.0);
        size.setDiscount(10f);
        size.setSkuId(30012);
        size.setStockId(3);
        size.setStockNum(1);
        size.setProductId(3001);
        CartStorageBean storage = new CartStorageBean();
        storage.setWareHouseName("华东运动仓");
        storage.setWareHouseId(101);
        storage.setItemNo("C3001");
        storage.setProductId(3001);
        storage.setProduDtos(new ArrayList<>(Collections.singletonList(size)));
        CartGoodsBean goods = new CartGoodsBean();
        goods.setProductId(3001);
        goods.setProductNo("C3001");
        goods.setProductName("缓震跑鞋");
        goods.setWeight(1.0);
        goods.setProductList(new ArrayList<>(Collections.singletonList(storage)));
        // A JSON array holding one JSON string, the same shape the order sheet saves and reads
        // back with getString(0).
        KvStore.getInstance().getStore().putString("goods", new JSONArray().put(GsonUtils.toJson(goods)).toString());

        CommonPayActivity screen = Robolectric.buildActivity(CommonPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonPayActivity.class).putExtra("btnid", "b1")).setup().get();
        TextView name = screen.findViewById(R.id.common_pay_address_master);
        // The address and the courier list come from the back end asynchronously, so the test
        // waits for both before reading the fee.
        TestBackend.await(() -> "张伟".equals(name.getText().toString())
                && "顺丰速运".equals(screen.getViewModel().getStoreList().get(0).getExpressName()));
        // 顺丰 by weight: 12.00 for the first 1 kg, and the one pair weighs 1 kg.
        TestBackend.await(() -> "¥12.00".equals(screen.getViewDataBinding().logisticTotalTv.getText().toString()));

        // The new trade row is appended, so it is read at the index equal to the table's size
        // before the tap.
        int tradesBefore = backend.store.table("trades").size();
        screen.findViewById(R.id.common_pay_bt).performClick();
        TestBackend.await(() -> backend.store.table("trades").size() > tradesBefore);
        Map<String, Object> trade = backend.store.table("trades").get(tradesBefore);
        // The pair (599.00, as C3001's detail shows it) and the courier's 12.00.
        assertEquals(611.0, ((Number) trade.get("price")).doubleValue(), 0.001);
        // Stock row 3 started with one piece, and the booked pair takes it to 0.
        assertEquals(0L, ((Number) backend.store.find("stocks", "stockId", 3).get("num")).longValue());
    }
}
