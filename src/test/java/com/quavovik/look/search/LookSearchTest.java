package com.quavovik.look.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.look.bean.LookSearchItemBean;
import com.quavovik.look.bean.SearchRightPramsBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The find-goods results, as the category page's confirm opens them with one brand of two chosen: that brand's goods. */
@RunWith(RobolectricTestRunner.class)
public class LookSearchTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void chosenBrandsGoods() {
        List<LookSearchItemBean> brands = new ArrayList<>();
        for (String name : new String[]{"飞驰", "跃动"}) {
            LookSearchItemBean brand = new LookSearchItemBean();
            brand.setKey(name);
            brand.setValue(name);
            brand.setSelect(name.equals("飞驰"));
            brands.add(brand);
        }
        SearchRightPramsBean params = new SearchRightPramsBean();
        // The page's empty price, discount and size fields.
        params.setMinPrice("");
        params.setMaxPrice("");
        params.setMinDiscount("");
        params.setMaxDiscount("");
        params.setSizeValue("");
        params.setBrandItemList(brands);
        params.setBrandSelectCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookSearchActivity.class).putExtra("SearchRightPramsBean", params);
        LookSearchActivity activity = Robolectric.buildActivity(LookSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.gridView;
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
