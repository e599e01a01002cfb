package com.quavovik.alliance.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quavovik.alliance.bean.AllianceOrdersBean;
import com.quavovik.alliance.bean.AllianceOrdersListBean;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The alliance manifests (~/alliance/ManifestList): on its first resume it loads the warehouse and property options
 * and the first page of manifests, each with its goods, from the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceOrdersTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheManifestsWithTheirGoods() {
        AllianceOrdersActivity activity = Robolectric.buildActivity(AllianceOrdersActivity.class).setup().get();
        AllianceOrdersViewModel viewModel = activity.getViewModel3();
        TestBackend.await(() -> viewModel.getOrdersLiveData().getValue() != null
                && viewModel.getOrdersLiveData().getValue().getData() != null
                && viewModel.getFilterLiveData().getValue() != null);
        AllianceOrdersListBean list = viewModel.getOrdersLiveData().getValue().getData();
        assertEquals(1, list.getRows().size());
        AllianceOrdersBean manifest = list.getRows().get(0);
        assertEquals("夏季跑鞋联盟", manifest.getName());
        assertEquals("C3001", manifest.getProductList().get(0).getGoodsNo());
        assertEquals(View.GONE, activity.getViewBinding().listNullLayout.getVisibility());
    }
}
