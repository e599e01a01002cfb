/*
 * Drives the alliance manifest screen under Robolectric against a test back end that each test
 * starts and stops. Every test builds the activity with setup(), which carries it to resumed, then
 * polls with TestBackend.await until the asynchronous loads reach the view model or the
 * RecyclerView. One test follows a tapped manifest into the goods screen it starts. The last test
 * reads the list adapter's countdown timer by reflection to watch its subscription follow pause
 * and resume.
 */
package com.quavovik.alliance.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.alliance.R;
import com.quavovik.alliance.filter.AllianceFilterActivity;

import com.quavovik.alliance.bean.AllianceOrdersBean;
import com.quavovik.alliance.bean.AllianceOrdersListBean;

import app.alliance.adapter.AllianceFilterAdapter;
import app.alliance.adapter.AllianceOrdersAdapter;
import app.common.util.CountDownManager;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * The alliance manifests (~/alliance/ManifestList): on its first resume it loads the warehouse and property options
 * and the first page of manifests, each with its goods, from the stand-in back end; a manifest opens its goods.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceOrdersTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        // The flag is committed before any activity is built, because the view models'
        // checkNetwork refuses requests while it reads false.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheManifestsWithTheirGoods() {
        AllianceOrdersActivity activity = Robolectric.buildActivity(AllianceOrdersActivity.class).setup().get();
        AllianceOrdersViewModel viewModel = activity.getViewModel();
        // Orders and filter options come from separate requests, so the wait covers both, and
        // getData() is checked as well so the read below never meets null data.
        TestBackend.await(() -> viewModel.getOrdersLiveData().getValue() != null
                && viewModel.getOrdersLiveData().getValue().getData() != null
                && viewModel.getFilterLiveData().getValue() != null);
        AllianceOrdersListBean list = viewModel.getOrdersLiveData().getValue().getData();
        assertEquals(1, list.getRows().size());
        AllianceOrdersBean manifest = list.getRows().get(0);
        assertEquals("夏季跑鞋联盟", manifest.getName());
        assertEquals("C3001", manifest.getProductList().get(0).getGoodsNo());
        // One manifest is loaded, so the empty-state layout must stay hidden.
        assertEquals(View.GONE, activity.getViewBinding().listNullLayout.getVisibility());
    }

    @Test
    public void aManifestShowsItsGoodsCards() {
        AllianceOrdersActivity activity = Robolectric.buildActivity(AllianceOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.alliance_orders_rlv);
        // A one-slot array lets the polling lambda keep the view it found, since a lambda can only
        // capture effectively final locals.
        ViewGroup[] cards = {null};
        TestBackend.await(() -> {
            // Rows are scanned in order and the scan stops at the first row that holds the goods
            // container; the wait ends only when that container has exactly two child cards.
            for (int i = 0; i < list.getChildCount() && cards[0] == null; i++) cards[0] = list.getChildAt(i).findViewById(R.id.alliance_orders_item_acll);
            return cards[0] != null && cards[0].getChildCount() == 2;
        });
        activity.finish();
    }

    @Test
    public void aManifestOpensItsGoods() {
        AllianceOrdersActivity activity = Robolectric.buildActivity(AllianceOrdersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.alliance_orders_rlv);
        View[] manifest = {null};
        TestBackend.await(() -> {
            for (int i = 0; i < list.getChildCount() && manifest[0] == null; i++) manifest[0] = list.getChildAt(i).findViewById(R.id.alliance_orders_item_cl);
            return manifest[0] != null;
        });
        manifest[0].performClick();
        // The click goes through the activity, so the shadow records the Intent instead of
        // launching, and its component names the target screen.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AllianceFilterActivity.class.getName(), opened.getComponent().getClassName());
        // The goods screen is built from the very Intent the manifest started, extras included, so
        // it loads the goods for that manifest.
        AllianceFilterActivity goods = Robolectric.buildActivity(AllianceFilterActivity.class, opened).setup().get();
        RecyclerView rows = goods.findViewById(R.id.alliance_filter_grv);
        // The list shows a skeleton (an adapter of its own) until the goods come.
        TestBackend.await(() -> rows.getAdapter() instanceof AllianceFilterAdapter && rows.getAdapter().getItemCount() > 0);
        goods.finish();
        activity.finish();
    }

    /** The manifests' countdowns stop ticking while the page is hidden and tick again when it shows. */
    @Test
    public void theCountdownsPauseWhileThePageIsHidden() throws Exception {
        ActivityController<AllianceOrdersActivity> page = Robolectric.buildActivity(AllianceOrdersActivity.class).setup();
        RecyclerView list = page.get().findViewById(R.id.alliance_orders_rlv);
        // Waiting for the orders adapter with a laid-out row means the reflection below reads the
        // adapter that shows the manifests.
        TestBackend.await(() -> list.getAdapter() instanceof AllianceOrdersAdapter && list.getChildCount() > 0);
        AllianceOrdersAdapter adapter = (AllianceOrdersAdapter) list.getAdapter();
        // countdownTimer is private, so renaming it makes getDeclaredField throw
        // NoSuchFieldException here.
        Field field = AllianceOrdersAdapter.class.getDeclaredField("countdownTimer");
        field.setAccessible(true);
        CountDownManager timer = (CountDownManager) field.get(adapter);
        // Pausing the activity must dispose the timer's subscription and resuming must leave it
        // live; the adapter's own pauseCountdown and resumeCountdown must do the same.
        page.pause();
        assertTrue(timer.disposable.isDisposed());
        page.resume();
        assertFalse(timer.disposable.isDisposed());
        adapter.pauseCountdown();
        assertTrue(timer.disposable.isDisposed());
        adapter.resumeCountdown();
        assertFalse(timer.disposable.isDisposed());
        page.get().finish();
    }
}
