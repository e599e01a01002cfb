package com.quavovik.home.subscribe.search;

import static backend.TestBackend.await;
import static backend.TestBackend.awaitIo;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Searching inside a warehouse (SubscribeSearchActivity, as the warehouse home's search icon opens it): a typed word
 * lists the warehouse's goods that match it, as the back end found them.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeSearchTest {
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
    public void aWordListsTheWarehousesMatchingGoods() throws Exception {
        Activity store = AppStart.start(AppStart.intentFor("/home/storageIndex").putExtra("warehouseId", 102L));
        store.findViewById(R.id.subscribe_store_top_search_iv).performClick();
        Activity search = AppStart.start(Shadows.shadowOf(store).getNextStartedActivity());
        awaitIo(); // the search history the screen reads on opening

        ((EditText) search.findViewById(R.id.subscribe_search_et)).setText("缓震");
        search.findViewById(R.id.subscribe_search_filter).performClick();
        RecyclerView list = search.findViewById(R.id.subscribe_search_list_rlv);
        await(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("缓震跑鞋", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_subscribe_store_title)).getText().toString());
    }
}
