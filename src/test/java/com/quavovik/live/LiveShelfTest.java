/*
 * Robolectric tests for the shelf request list and its tabs, a shelving request sent from the
 * goods detail, and the shelf search, against a stub back end holding two requests. The setup
 * commits a user id and the network flag to KvStore; the login flag is set only by the test that
 * sends a request. Tests reach a tab's ShelfListFragment through the pager adapter or the fragment
 * manager. Each then waits until that fragment's adapter holds the expected number of rows.
 */
package com.quavovik.live;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.storage2.KvStore;
import com.blankj.utilcode.util.GsonUtils;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.live.bean.LiveGoodsBean;
import com.quavovik.live.detail.LiveDetailActivity;
import com.quavovik.live.shelf.LiveShelfActivity;
import com.quavovik.live.shelf.ShelfSearchActivity;
import com.quavovik.live.shelf.list.ShelfListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's shelving and restocking requests (/live/Shelf): every request on the first tab, a shelving request sent
 * from the goods detail listed as shelving; the search by goods number.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShelfTest {
    /**
     * Stub back end for the current test, started in start and stopped in stop.
     */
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
    public void firstTabListsEveryRequest() {
        LiveShelfActivity shelf = Robolectric.buildActivity(LiveShelfActivity.class).setup().get();
        // getItem(0) is the first tab's fragment. The wait allows its adapter to be null until it
        // exists.
        ShelfListFragment all = (ShelfListFragment) shelf.pagerAdapter.getItem(0);
        TestBackend.await(() -> all.adapter != null && all.adapter.getData().size() == 2);
        // L7002 is expected first of the two requests.
        assertEquals("L7002", all.adapter.getData().get(0).getGoodsNo());
    }

    @Test
    public void aShelvingRequestIsListedAsShelving() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        // The goods row with id 3 goes through a Gson JSON round trip into a LiveGoodsBean so it
        // can ride in the intent extra.
        LiveGoodsBean goods = GsonUtils.fromJson(GsonUtils.toJson(backend.store.find("liveGoods", "id", 3)), LiveGoodsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("LiveGoodsBean", goods);
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.live_detail_shelf).performClick();
        // The shelf button opens a dialog, and getLatestDialog picks it up so the test can fill in
        // the reason and confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_goods_shelf_et)).setText("直播间上架");
        dialog.findViewById(R.id.dialog_goods_shelf_ok).performClick();
        // A third liveRequirements row shows the request reached the back end. Only after that is
        // a new shelf page built, so it loads all three.
        TestBackend.await(() -> backend.store.table("liveRequirements").size() == 3);
        detail.finish();

        LiveShelfActivity shelf = Robolectric.buildActivity(LiveShelfActivity.class).setup().get();
        ShelfListFragment all = (ShelfListFragment) shelf.pagerAdapter.getItem(0);
        TestBackend.await(() -> all.adapter != null && all.adapter.getData().size() == 3);
        // The new request, for L7003, is listed first with type 上架, ahead of the older 补货 request.
        assertEquals("L7003", all.adapter.getData().get(0).getGoodsNo());
        assertEquals("上架", all.adapter.getData().get(0).getTypeName());
        assertEquals("补货", all.adapter.getData().get(1).getTypeName());
        shelf.finish();
    }

    @Test
    public void aHandledRequestIsListedUnderHandled() {
        LiveShelfActivity shelf = Robolectric.buildActivity(LiveShelfActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) shelf.findViewById(R.id.live_shelf_tab)).getTabAt(2).select(); // 已处理
        // Once tab 2 is selected, the fragment from getItem(2) should load the single handled
        // request, for L7001.
        ShelfListFragment handled = (ShelfListFragment) shelf.pagerAdapter.getItem(2);
        TestBackend.await(() -> handled.adapter != null && handled.adapter.getData().size() == 1);
        assertEquals("L7001", handled.adapter.getData().get(0).getGoodsNo());
    }

    /** A shelf page the system recreates (rotation): its restored "已处理" tab still lists its own requests when selected. */
    @Test
    public void aRecreatedPageKeepsItsTabs() {
        ActivityController<LiveShelfActivity> controller = Robolectric.buildActivity(LiveShelfActivity.class).setup();
        // recreate destroys and rebuilds the activity, as a rotation does, so the tab fragments
        // come back from saved state.
        LiveShelfActivity shelf = controller.recreate().get();
        ((com.google.android.material.tabs.TabLayout) shelf.findViewById(R.id.live_shelf_tab)).getTabAt(2).select(); // 已处理
        ShelfListFragment handled = null;
        // The handled fragment is picked from those attached to the fragment manager by listType
        // 2. If several match, the last one wins.
        for (Fragment f : shelf.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShelfListFragment && ((ShelfListFragment) f).listType == 2) handled = (ShelfListFragment) f;
        }
        // The fragment is copied to an effectively final local so the lambda can read it. A null,
        // meaning no handled tab was restored, keeps the wait condition false.
        ShelfListFragment tab = handled;
        TestBackend.await(() -> tab != null && tab.adapter.getData().size() == 1);
        assertEquals("L7001", tab.adapter.getData().get(0).getGoodsNo());
    }

    @Test
    public void searchByGoodsNumber() {
        ShelfSearchActivity search = Robolectric.buildActivity(ShelfSearchActivity.class).setup().get();
        // A search for goods number L7001 should find one request, whose status name is 已处理.
        search.binding.keywordInput.setText("L7001");
        search.findViewById(R.id.live_search_filter).performClick();
        TestBackend.await(() -> search.searchFragment.adapter.getData().size() == 1);
        assertEquals("已处理", search.searchFragment.adapter.getData().get(0).getStatusName());
    }
}
