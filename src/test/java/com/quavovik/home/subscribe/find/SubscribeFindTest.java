package com.quavovik.home.subscribe.find;

import static backend.TestBackend.await;
import static backend.TestBackend.awaitIo;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.SubscribeStoreListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Finding a subscribed warehouse (SubscribeFindActivity, as the warehouse list's search opens it): a name typed and
 * searched lists the subscribed warehouses whose name holds it, and the result bar shows the word.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFindTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void searchesSubscribedWarehousesByName() {
        SubscribeFindActivity screen = Robolectric.buildActivity(SubscribeFindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscribeFindActivity.class)).setup().get();
        awaitIo(); // the search history the screen reads on opening
        ((EditText) screen.findViewById(R.id.subscribe_find_et)).setText("华东");
        screen.findViewById(R.id.subscribe_find_filter).performClick();
        RecyclerView list = screen.findViewById(R.id.subscribe_find_list_rlv);
        BaseQuickAdapter<?, ?> stores = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> list.getChildCount() > 0 && stores.getData().size() == 1);
        assertEquals(1, stores.getData().size());
        assertEquals("华东运动仓", ((SubscribeStoreListBean) stores.getData().get(0)).getWarehouseName());
        assertEquals("华东", ((EditText) screen.findViewById(R.id.subscribe_find_list_et)).getText().toString());
    }
}
