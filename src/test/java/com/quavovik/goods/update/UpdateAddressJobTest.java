package com.quavovik.goods.update;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.R;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Changing an order's address (UpdateAddressActivity, opened from the address list with the order's trade id and the
 * address chosen): the order's warehouses come from the stand-in back end with the booked courier where it reaches the
 * new address, and saving moves the unpaid order to that address.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAddressJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The seed's unpaid order 70001 (trade 80001), as the order centre's 修改地址 opens it. */
    @Test
    public void anUnpaidOrderMovesToTheChosenAddress() throws Exception {
        AddressBean shanghai = GsonUtils.fromJson(GsonUtils.toJson(backend.store.find("addresses", "id", 802)), AddressBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateAddressActivity.class)
                .putExtra("tradeId", 80001L).putExtra("orderType", 0).putExtra("addressBean", shanghai);

        UpdateAddressActivity screen = Robolectric.buildActivity(UpdateAddressActivity.class, intent).setup().get();
        TestBackend.await(() -> screen.getViewModel().getStoreList().size() == 1);
        assertEquals("顺丰速运", screen.getViewModel().getStoreList().get(0).getExpressName());

        screen.findViewById(R.id.update_address_save_bt).performClick();
        TestBackend.await(screen::isFinishing);
        Map<String, Object> trade = backend.store.find("trades", "tid", 80001);
        assertEquals("上海市", trade.get("province"));
        assertEquals("顺丰速运", trade.get("express"));
        assertEquals("李娜", backend.store.find("orders", "order_id", 70001).get("name"));
    }
}
