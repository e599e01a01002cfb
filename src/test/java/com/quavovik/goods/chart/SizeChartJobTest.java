package com.quavovik.goods.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.network.coroutines.HttpClient;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The size chart job (SizeChartActivity's view model as DaggerAppComponent builds it): the chart of the goods number a
 * caller passes is loaded from the back end; a goods without a chart gets the back end's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SizeChartJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        String baseUrl = config.ApiConfig.BASE_URL;
        HttpClient.INSTANCE.baseUrl(baseUrl);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void loadsTheChartOfTheGoods() throws Exception {
        SizeChartViewModel vm = new SizeChartViewModel(new SizeChartRepository());
        vm.setGoodsNo("FW2301");
        vm.loadSizeChart();
        MvvmDataBean.MvvmSuccessBean ok = await(vm.getSuccessLiveData());

        assertEquals(1, ok.getIndex());
        assertEquals("男子跑鞋尺码表", vm.getTitle());
        assertEquals(Arrays.asList("http://127.0.0.1/img/size/fw2301-1.png", "http://127.0.0.1/img/size/fw2301-2.png"),
                vm.getImageUrls());
        assertNull(vm.getErrorLiveData().getValue());
    }

    @Test
    public void goodsWithoutAChartGetsTheMessage() throws Exception {
        SizeChartViewModel vm = new SizeChartViewModel(new SizeChartRepository());
        vm.setGoodsNo("NOPE");
        vm.loadSizeChart();

        assertEquals("暂无尺码表", await(vm.getErrorLiveData()).getMsg());
        assertTrue(vm.getImageUrls().isEmpty());
    }

    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }
}
