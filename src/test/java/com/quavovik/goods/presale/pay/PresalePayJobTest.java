package com.quavovik.goods.presale.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.goods.bean.PresaleOrderBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Presale checkout job (PresalePayActivity, route /goods/PresalePay, opened by the presale order with the goods and
 * the sizes chosen): the user's default address is filled in from the stand-in back end and the deposit due now is
 * priced there.
 */
@RunWith(RobolectricTestRunner.class)
public class PresalePayJobTest {
    private StubBackend backend;
    private ActivityController<PresalePayActivity> opened;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    /** The screen closes with its test: its requests still on the way would answer into the next test's screens. */
    @After
    public void stopBackend() {
        if (opened != null) opened.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void theChosenSizesArePricedForTheDefaultAddress() throws Exception {
        Map<String, Object> goods = backend.store.find("presaleGoods", "goods_no", "P5001");
        Map<String, Object> size = (Map<String, Object>) ((List<?>) goods.get("preSizeInfo")).get(0);
        size.put("buySize", 2L);
        size.put("carNum", 2L);
        PresaleOrderBean chosen = GsonUtils.fromJson(GsonUtils.toJson(goods), PresaleOrderBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresalePayActivity.class).putExtra("presaleOrderBean", chosen);

        opened = Robolectric.buildActivity(PresalePayActivity.class, intent).setup();
        PresalePayActivity screen = opened.get();
        TestBackend.await(() -> "张伟".equals(screen.getViewDataBinding().videoText.getText().toString())
                && "¥209.70".equals(screen.getViewDataBinding().priceText.getText().toString()));
        assertEquals("文三路 90 号 3 楼", screen.getViewDataBinding().photoText.getText().toString());
    }
}
