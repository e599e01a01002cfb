package com.quavovik.alliance.filter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import com.quavovik.alliance.bean.AllianceFilterListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An alliance activity's goods list (~/alliance/FilterList) as a banner opens it, with the activity's id and type: on its
 * first resume it loads the activity's filter options and its goods from the stand-in back end and shows the activity's
 * key note and the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceFilterTest {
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
    public void showsTheGoodsOfTheActivityItWasOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceFilterActivity.class)
                .putExtra("hd_id", 9L).putExtra("hd_type", 1).putExtra("title", "夏季跑鞋联盟");
        AllianceFilterActivity activity = Robolectric.buildActivity(AllianceFilterActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.getViewModel().getListLiveData().getValue() != null
                && "满3件起订".contentEquals(activity.getBinding().keyNotesView.getText()));
        AllianceFilterListBean list = activity.getViewModel().getListLiveData().getValue().getData();
        assertEquals(1, list.getRows().size());
        assertEquals("C3001", list.getRows().get(0).getGoodsNo());
        assertEquals("389.35", list.getRows().get(0).getProxyPrice());
    }
}
