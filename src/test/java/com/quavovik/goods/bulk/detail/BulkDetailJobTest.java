package com.quavovik.goods.bulk.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsPramsBean;
import com.quavovik.goods.bulk.order.BulkOrderActivity;
import com.quavovik.goods.chart.SizeChartActivity;
import com.quavovik.home.search.history.SearchHistoryActivity;
import com.quavovik.network.coroutines.HttpClient;
import com.therouter.TheRouter;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * The bulk goods detail (/goods/bulkDetail, opened with "json_params" holding goods_no and bulkId as the bulk lists
 * pass them): the bulk goods is loaded from the back end and the screen shows its name, number and the warehouses
 * that offer it; its buttons open the size chart, the parameters, the search and a warehouse's bulk order sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkDetailJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheBulkGoodsAndItsWarehouses() {
        BulkDetailActivity screen = open();
        assertEquals("货号：B7002", ((TextView) screen.findViewById(R.id.bulk_detail_goods_no)).getText().toString());
        RecyclerView stores = screen.findViewById(R.id.bulk_detail_store_rlv);
        assertEquals(1, stores.getAdapter().getItemCount());
        // the warehouse list is laid out on the screen, below the title bar, with a size a user can see
        Rect shown = new Rect();
        assertTrue(stores.getGlobalVisibleRect(shown) && shown.height() > 0 && shown.width() > 0);
    }

    /** The size chart and the parameters open for the loaded goods; a signed-in buy opens the bulk order sheet. */
    @Test
    public void itsButtonsOpenTheChartTheParamsTheSearchAndTheOrder() {
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        BulkDetailActivity screen = open();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        screen.findViewById(R.id.bulk_detail_chart_tv).performClick();
        Intent chart = app.getNextStartedActivity();
        assertEquals(SizeChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("B7002", chart.getStringExtra("goodsNo"));
        screen.findViewById(R.id.bulk_detail_info).performClick();
        assertEquals("缓震跑鞋", ((GoodsPramsBean) app.getNextStartedActivity().getSerializableExtra("goodsPramsBean")).getName());
        screen.findViewById(R.id.bulk_detail_search).performClick();
        assertEquals(SearchHistoryActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        RecyclerView stores = screen.findViewById(R.id.bulk_detail_store_rlv);
        stores.measure(0, 0);
        stores.layout(0, 0, 1080, 1920);
        stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_bulk_store_buy).performClick();
        Intent order = app.getNextStartedActivity();
        assertEquals(BulkOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("31", order.getStringExtra("bulkId"));
    }

    private static BulkDetailActivity open() {
        TheRouter.build("/goods/bulkDetail").withString("json_params", "{\"goods_no\":\"B7002\",\"bulkId\":\"31\"}").navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BulkDetailActivity screen = Robolectric.buildActivity(BulkDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.bulk_detail_title);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(title.getText()));
        return screen;
    }
}
