package com.quavovik.goods.common.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.common.detail.CommonDetailAdapter;
import com.quavovik.goods.support.SupportPolicyActivity;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * One goods' other sources (opened from the goods detail's "other sources" with goods_no, type and the shown
 * warehouse as thisWarehouseId): the warehouses that stock the goods are loaded from the back end and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonStoreJobTest {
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
    public void listsTheWarehousesThatStockTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonStoreActivity.class)
                .putExtra("type", 0).putExtra("goods_no", "S2002").putExtra("troll_sell_mouth", "")
                .putExtra("sell_goods_ilk", "").putExtra("thisWarehouseId", 103L);
        CommonStoreActivity screen = Robolectric.buildActivity(CommonStoreActivity.class, intent).setup().get();
        // Until the first reply the skeleton stands in the place of the screen's root (Skeleton.bind(rootLayout)), so
        // the list is in the window only once the reply has come.
        RecyclerView[] stores = {null};
        TestBackend.await(() -> (stores[0] = screen.findViewById(R.id.common_store_rlv)) != null && stores[0].getAdapter().getItemCount() > 0);
        CommonDetailAdapter adapter = (CommonDetailAdapter) stores[0].getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("北方户外仓", adapter.getItem(0).getWareHouseName());
    }

    /** A warehouse's support policy: its mark opens the policy sheet, and a policy chosen there opens the application. */
    @Test
    public void aWarehousesSupportPolicyOpensItsApplication() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonStoreActivity.class)
                .putExtra("type", 0).putExtra("goods_no", "S2002").putExtra("troll_sell_mouth", "")
                .putExtra("sell_goods_ilk", "").putExtra("thisWarehouseId", 103L);
        CommonStoreActivity screen = Robolectric.buildActivity(CommonStoreActivity.class, intent).setup().get();
        RecyclerView[] stores = {null};
        TestBackend.await(() -> (stores[0] = screen.findViewById(R.id.common_store_rlv)) != null && stores[0].getChildCount() > 0);
        View mark = stores[0].getChildAt(0).findViewById(R.id.adapter_goods_store_support_policy);
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        RecyclerView policies = ShadowDialog.getLatestDialog().findViewById(R.id.sheet_support_policy_rlv);
        TestBackend.await(() -> policies.getChildCount() == 1);
        policies.getChildAt(0).performClick();
        Intent apply = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupportPolicyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(103L, apply.getLongExtra("wareHouseId", 0));
    }
}
