/*
 * Opens the bulk order sheet the way a user reaches it. The test routes to the bulk detail with
 * TheRouter, taps the first warehouse's buy, and builds the sheet from the intent that tap
 * started. It then adds two pieces of the first size and checks both the cart badge and the
 * matching row in the back end's carts table. Last, it follows the search and cart icons and polls
 * the built cart screen until its bulk list shows four items. The sheet needs both HTTP clients
 * configured and the user signed in.
 */
package com.quavovik.goods.bulk.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.bulk.detail.BulkDetailActivity;
import com.quavovik.goods.cart.index.CartActivity;
import com.quavovik.goods.views.SizeListLayout;
import com.quavovik.home.search.history.SearchHistoryActivity;
import com.quavovik.network.coroutines.HttpClient;
import com.therouter.TheRouter;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * The bulk order sheet as a warehouse's buy on the bulk goods detail opens it: the chosen sizes go to the bulk cart
 * (the badge shows its pieces), the cart icon opens the cart, whose bulk cart lists them, and the search opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkOrderJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        // With login_status true, the detail's buy opens the sheet.
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theChosenSizesGoToTheBulkCart() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        BulkOrderActivity sheet = Robolectric.buildActivity(BulkOrderActivity.class, buyFromTheDetail(app)).setup().get();
        // Child 0 of the SizeListLayout is the first size row. Its add button raises that size's
        // count by one per click.
        View add = ((SizeListLayout) sheet.findViewById(R.id.bulk_order_sll)).getChildAt(0).findViewById(R.id.adapter_goods_storage_add);
        add.performClick();
        add.performClick();
        sheet.findViewById(R.id.bulk_order_cart_bt).performClick();
        TextView badge = sheet.findViewById(R.id.bulk_order_cart_badge);
        // The badge shows the number of pieces in the bulk cart: two clicks give "2".
        TestBackend.await(() -> "2".contentEquals(badge.getText()));
        // The cart row is found by the sku of the size that was added.
        Map<String, Object> row = backend.store.find("carts", "skuId", 70021L);
        assertEquals(1L, row.get("shop"));
        assertEquals(2L, row.get("number"));

        sheet.findViewById(R.id.bulk_order_search).performClick();
        assertEquals(SearchHistoryActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        sheet.findViewById(R.id.bulk_order_cart_iv).performClick();
        Intent cart = app.getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        CartActivity cartScreen = Robolectric.buildActivity(CartActivity.class, cart).setup().get();
        // The list or its adapter may not exist until the cart screen has loaded, so both are
        // checked for null before counting.
        TestBackend.await(() -> {
            RecyclerView list = cartScreen.findViewById(R.id.cart_bulk_rlv);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        });
    }

    /** A signed-in buy of the detail's first warehouse, opened through the route as the bulk lists open the detail. */
    private static Intent buyFromTheDetail(ShadowApplication app) {
        // Under Robolectric, navigation only records the intent; getNextStartedActivity then takes
        // it so the activity can be built here.
        TheRouter.build("/goods/bulkDetail").withString("json_params", "{\"goods_no\":\"B7002\",\"bulkId\":\"31\"}").navigation();
        BulkDetailActivity detail = Robolectric.buildActivity(BulkDetailActivity.class, app.getNextStartedActivity()).setup().get();
        RecyclerView stores = detail.findViewById(R.id.bulk_detail_store_rlv);
        TestBackend.await(() -> stores.getAdapter().getItemCount() == 1);
        // The RecyclerView only creates view holders when it is measured and laid out. Without
        // this, findViewHolderForAdapterPosition would return null.
        stores.measure(0, 0);
        stores.layout(0, 0, 1080, 1920);
        stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_bulk_store_buy).performClick();
        // This is the intent started by the warehouse's buy, which opens BulkOrderActivity.
        return app.getNextStartedActivity();
    }
}
