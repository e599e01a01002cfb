/*
 * Tests the size chart screen and its view model against the stub back end, which setup reaches
 * through the coroutine HttpClient after marking the app online. The first test builds the
 * activity with a goodsNo extra and polls until the toolbar title and two laid-out rows appear.
 * The second builds the view model by hand, asks it for a goods the back end has no chart for, and
 * waits on its error LiveData with the local await helper.
 */
package com.quavovik.goods.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.network.coroutines.HttpClient;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

/**
 * The size chart job (SizeChartActivity, its view model as DaggerAppComponent builds it): the chart of the goods number a
 * caller passes is loaded from the back end and shown; a goods without a chart gets the back end's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SizeChartJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        String baseUrl = config.ApiConfig.BASE_URL;
        // The size chart calls go through the coroutine HttpClient, so that is the client pointed
        // at the back end here.
        HttpClient.INSTANCE.baseUrl(baseUrl);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opened as the goods detail's 尺码表 opens it (goodsNo): the chart's title and its pictures, a row each. */
    @Test
    public void showsTheChartOfTheGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SizeChartActivity.class).putExtra("goodsNo", "FW2301");
        ActivityController<SizeChartActivity> screen = Robolectric.buildActivity(SizeChartActivity.class, intent).setup();
        Toolbar toolbar = screen.get().findViewById(R.id.size_chart_toolbar);
        RecyclerView rows = screen.get().findViewById(R.id.size_chart_rlv);
        // Requiring getChildCount() > 0 as well as the adapter count waits until the rows are
        // actually laid out, not just until data has arrived.
        TestBackend.await(() -> toolbar.getTitle() != null && "男子跑鞋尺码表".contentEquals(toolbar.getTitle())
                && rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        assertEquals(Arrays.asList("http://127.0.0.1/img/size/fw2301-1.png", "http://127.0.0.1/img/size/fw2301-2.png"),
                ((SizeChartAdapter) rows.getAdapter()).getData());
        // The activity is taken through pause, stop and destroy before the back end stops in the
        // @After method.
        screen.pause().stop().destroy();
    }

    @Test
    public void goodsWithoutAChartGetsTheMessage() throws Exception {
        // Built directly with its repository, so no activity or component is needed to exercise
        // the error path.
        SizeChartViewModel vm = new SizeChartViewModel(new SizeChartRepository());
        vm.setGoodsNo("NOPE");
        vm.loadSizeChart();

        assertEquals("暂无尺码表", await(vm.getErrorLiveData()).getMsg());
        // After the error no image URLs are kept.
        assertTrue(vm.getImageUrls().isEmpty());
    }

    /**
     * Polls up to 500 times, idling the main looper each time so posted LiveData values land, then
     * sleeping 20 ms: about 500 × 20 ms = 10 s at most. On timeout it returns null, and the
     * caller's getMsg() then fails the test.
     */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }
}
