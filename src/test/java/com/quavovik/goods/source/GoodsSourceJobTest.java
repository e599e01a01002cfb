/*
 * Opens GoodsSourceActivity and inspects the bottom sheet it shows on setup, found through
 * ShadowDialog.getLatestDialog. The first test builds a GoodsStorageBean by hand with two sources
 * and a return term. It checks the list count, the return text and the hidden
 * goods_source_flag_dewu view, then that closing the sheet finishes the screen. The second test
 * opens CommonStoreActivity for goods S2002 against a StubBackend and taps the first warehouse row
 * to capture the intent it starts. It builds GoodsSourceActivity from that intent and expects
 * three sources.
 */
package com.quavovik.goods.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.common.store.CommonStoreActivity;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.bean.SourceDescBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Where a warehouse's goods come from (opened from a warehouse row of the goods detail with beanType 1 and the
 * warehouse as "StorageBean"): a bottom sheet lists the warehouse's sources and its return terms; closing it ends
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSourceJobTest {

    @Test
    public void listsTheSourcesOfTheWarehouse() {
        GoodsStorageBean storage = new GoodsStorageBean();
        storage.setWareHouseName("华东运动仓");
        storage.setLsValue("7天无理由");
        List<SourceDescBean> sources = new ArrayList<>();
        // Two sources are added, matching the item count of two checked below.
        for (String name : new String[] {"品牌直供", "专柜同款"}) {
            SourceDescBean source = new SourceDescBean();
            source.setName(name);
            sources.add(source);
        }
        storage.setSourceDescList(sources);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSourceActivity.class)
                .putExtra("beanType", 1).putExtra("StorageBean", storage);
        // setup runs the activity through create, start and resume, after which the sheet is
        // already showing.
        GoodsSourceActivity screen = Robolectric.buildActivity(GoodsSourceActivity.class, intent).setup().get();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.goods_source_rlv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("7天无理由", ((TextView) sheet.findViewById(R.id.goods_source_flag_return_tv)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.goods_source_flag_dewu).getVisibility());

        // The close click finishes the activity within the click itself, so the check follows with
        // no looper idling.
        sheet.findViewById(R.id.goods_source_close).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Opened from a warehouse row's source on the goods' other sources (CommonStoreActivity): the stand-in's warehouse. */
    @Test
    public void listsTheSourcesOfAWarehouseFromTheBackEnd() throws Exception {
        // This class has no @Before or @After, so this test starts the back end itself and stops
        // it in finally, even when an assertion fails.
        StubBackend backend = TestBackend.start();
        try {
            HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
            KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
            // The login flag and user id 10001 are stored along with the connected flag before the
            // store screen loads.
            KvStore.getInstance().getStore().putBoolean("login_status", true);
            KvStore.getInstance().getStore().putString("user_id", "10001");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonStoreActivity.class)
                    .putExtra("type", 0).putExtra("goods_no", "S2002").putExtra("troll_sell_mouth", "")
                    .putExtra("sell_goods_ilk", "").putExtra("thisWarehouseId", 103L);
            CommonStoreActivity store = Robolectric.buildActivity(CommonStoreActivity.class, intent).setup().get();
            RecyclerView[] rows = {null};
            // The one-element array lets the lambda keep the RecyclerView it found. The wait ends
            // when the list exists and has at least one row.
            TestBackend.await(() -> (rows[0] = store.findViewById(R.id.common_store_rlv)) != null && rows[0].getChildCount() > 0);
            rows[0].getChildAt(0).findViewById(R.id.adapter_goods_store_top).performClick();
            // Robolectric only records the started intent, so the source screen is built from it
            // by hand.
            Intent source = Shadows.shadowOf(store).getNextStartedActivity();
            store.finish();
            Robolectric.buildActivity(GoodsSourceActivity.class, source).setup();

            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView list = sheet.findViewById(R.id.goods_source_rlv);
            assertEquals(3, list.getAdapter().getItemCount());
            // The list is measured 1080 wide with unbounded height and then laid out so its rows
            // are created, because getChildAt reads only the rows layout has attached.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            assertEquals("北方户外仓", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_goods_source_value)).getText().toString());
            sheet.dismiss();
        } finally {
            backend.stop();
        }
    }
}
