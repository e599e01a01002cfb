/*
 * Robolectric tests open the integrated goods detail for a given goods_no, against a local back
 * end started before each test with online, logged-in and user_id flags set in the store. Each
 * test waits until the title and the tab strip have loaded. It then finds a tab's list, waits for
 * drawn rows, taps a row's buy button and checks which order sheet starts and what it receives.
 * The share test follows the same share path as the C-user detail.
 */
package com.quavovik.goods.multi.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.alliance.order.AllianceOrderActivity;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bulk.order.BulkOrderActivity;
import com.quavovik.goods.common.detail.CommonDetailAdapter;
import com.quavovik.goods.common.order.GoodsOrderActivity;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The integrated goods detail (/goods/actionDetail, opened with "json_params" holding goods_no): the header shows the
 * goods and its first tab the warehouses that stock it, and a goods also on offer in bulk or on an alliance manifest gets a second tab; choosing it shows the
 * warehouses that offer the goods in bulk, or on the manifest. Each list draws its rows, and a row's buy opens its order sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDetailJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheGoodsAndItsBulkTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"B7002\"}");
        MultiDetailActivity screen = Robolectric.buildActivity(MultiDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.multi_detail_title);
        ViewGroup tabs = screen.findViewById(R.id.multi_detail_tab);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(title.getText()) && tabs.getChildCount() == 2);
        // The first tab (MultiCommonFragment) lists the warehouses that stock the goods; a row's 购买 opens its order sheet.
        RecyclerView[] stores = {null};
        // The list is looked up inside each poll because the tab's view may not exist yet when the
        // wait starts.
        TestBackend.await(() -> {
            stores[0] = screen.findViewById(R.id.multi_common_store_rlv);
            // The first item must also be non-empty, so an empty row does not end the wait.
            return stores[0] != null && stores[0].getAdapter() != null && stores[0].getAdapter().getItemCount() > 0
                    && !((CommonDetailAdapter) stores[0].getAdapter()).getItem(0).isEmpty() && stores[0].getChildCount() > 0;
        });
        stores[0].getChildAt(0).findViewById(R.id.adapter_goods_store_buy).performClick();
        assertEquals(GoodsOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Tapping the second tab swaps in its own list, found below by a different id.
        tabs.getChildAt(1).performClick();
        TestBackend.await(() -> {
            stores[0] = screen.findViewById(R.id.multi_bulk_store_rlv);
            // B7002 has exactly one warehouse offering it in bulk.
            return stores[0] != null && stores[0].getAdapter() != null && stores[0].getAdapter().getItemCount() == 1 && stores[0].getChildCount() == 1;
        });
        assertEquals("大宗选货", ((TextView) tabs.getChildAt(1)).getText().toString());
        stores[0].getChildAt(0).findViewById(R.id.adapter_bulk_store_buy).performClick();
        assertEquals(BulkOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A goods on an alliance manifest gets 精选联盟 as its second tab instead of 大宗选货.
     */
    @Test
    public void showsTheAllianceTabOfAGoodsOnAManifest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"C3001\"}");
        MultiDetailActivity screen = Robolectric.buildActivity(MultiDetailActivity.class, intent).setup().get();
        ViewGroup tabs = screen.findViewById(R.id.multi_detail_tab);
        TestBackend.await(() -> tabs.getChildCount() == 2);
        assertEquals("精选联盟", ((TextView) tabs.getChildAt(1)).getText().toString());

        tabs.getChildAt(1).performClick();
        RecyclerView[] stores = {null};
        TestBackend.await(() -> {
            stores[0] = screen.findViewById(R.id.multi_alliance_rlv);
            // C3001's manifest lists two warehouses.
            return stores[0] != null && stores[0].getAdapter() != null && stores[0].getAdapter().getItemCount() == 2 && stores[0].getChildCount() == 2;
        });
        View buy = stores[0].getChildAt(0).findViewById(R.id.adapter_alliance_store_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        Intent toSheet = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllianceOrderActivity.class.getName(), toSheet.getComponent().getClassName());
        // The activity's name travels to the sheet inside the serialized GoodsDetailBean.
        assertEquals("夏季跑鞋联盟", ((GoodsDetailBean) toSheet.getSerializableExtra("goodsDetailBean")).getHdName());
        // The sheet shows the warehouse's alliance price, the market price and the activity's threshold.
        AllianceOrderActivity sheet = Robolectric.buildActivity(AllianceOrderActivity.class, toSheet).setup().get();
        assertEquals("¥389.35", ((TextView) sheet.findViewById(R.id.alliance_order_money_value)).getText().toString());
        // The market price matches the 599 the C-user detail shows for C3001.
        assertEquals("¥599.00", ((TextView) sheet.findViewById(R.id.alliance_order_market_money_value)).getText().toString());
        assertEquals("¥1000.00", ((TextView) sheet.findViewById(R.id.alliance_order_threshold_money_value)).getText().toString());
    }

    /** 分享 opens the share sheet; its WeChat button shares the goods' page under its name. */
    @Test
    public void sharingSendsTheGoodsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        MultiDetailActivity screen = Robolectric.buildActivity(MultiDetailActivity.class, intent).setup().get();
        // The title is looked up again on each poll and null-checked, so the wait holds even
        // before the header view is in place.
        TestBackend.await(() -> screen.findViewById(R.id.multi_detail_title) != null
                && "缓震跑鞋".contentEquals(((TextView) screen.findViewById(R.id.multi_detail_title)).getText()));
        screen.findViewById(R.id.multi_detail_share).performClick();
        app.start.AppStart.dialog().findViewById(com.quavovik.share.R.id.share_dialog_sheet_wx).performClick();
        Intent share = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("缓震跑鞋", share.getStringExtra("title"));
        // Only the end of the link is checked, tying it to the goods number.
        assertEquals(true, share.getStringExtra("linkUrl").endsWith("goodsNo=S2002"));
    }
}
