/*
 * Opens the mall activity, clicks the first channel on its home tab and waits for the subscription
 * feed fragment. It then reads the rows of that fragment's paged lists, first the new list and
 * then, after switching tabs, the discount list. The setup starts the back end for user "10001"
 * and also signs that user in. The package-visible `goods` helper waits until a list has a paging
 * adapter, loaded items and drawn rows, and returns the items in the adapter's snapshot.
 */
package com.quavovik.home.subscribe.index;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.SubscribeStoreBean;
import com.quavovik.shop.mall.MallActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The subscription feed (SubscribeFragment) as the home tab's "订阅" channel opens it: the new tab lists each
 * subscribed warehouse with its latest day's goods, the lowest-discount tab the warehouses cheapest first.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFeedTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
        // The back end is started with the user id and also signed in, so the feed loads as a
        // signed-in user.
        home.signIn(10001L);
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void newAndDiscountedGoodsOfTheSubscribedWarehouses() throws Exception {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)).setup().get();
        // Index 0 of `fragments` is treated as the home tab, and its view must already exist when
        // `getView()` is called below.
        Fragment homeTab = mall.fragments[0];
        ViewGroup tabs = homeTab.getView().findViewById(R.id.home_new_index_tab);
        // The channel views are added asynchronously, so this waits until all four are present
        // before clicking one.
        await(() -> tabs.getChildCount() == 4);
        tabs.getChildAt(0).performClick();
        await(() -> feed(homeTab) != null && feed(homeTab).getView() != null);
        SubscribeFragment feed = feed(homeTab);

        List<?> newer = goods(feed.getView().findViewById(R.id.home_subscribe_newer_rlv));
        assertEquals(2, newer.size());
        SubscribeStoreBean first = (SubscribeStoreBean) newer.get(0);
        assertEquals("华东运动仓", first.getWarehouseName());
        assertEquals("2026-12-15", first.getStatisticDate());
        assertEquals("S2001", first.getProducts().get(0).getGoodsNo());
        // Each feed row carries its warehouse's goods; here the first row has a single product.
        assertEquals(1, first.getProducts().size());
        // The row serializes with its goods.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(first);

        // Selecting tab 1 shows the discount list; `goods` then waits for that list's own paged
        // load before reading it.
        feed.getSubscribeTab().selectTab(feed.getSubscribeTab().getTabAt(1));
        List<?> discounted = goods(feed.getView().findViewById(R.id.home_subscribe_discount_rlv));
        SubscribeStoreBean cheapest = (SubscribeStoreBean) discounted.get(0);
        assertEquals("华南运动仓", cheapest.getWarehouseName());
        // The discount tab's first row is the cheapest warehouse, and its text gives that
        // discount.
        assertEquals("低至4.8折", cheapest.getContent());
        assertEquals("S2004", cheapest.getProducts().get(0).getGoodsNo());
    }

    private static SubscribeFragment feed(Fragment homeTab) {
        for (Fragment f : homeTab.getChildFragmentManager().getFragments()) {
            // The test skips hidden instances so that it returns the feed only while its channel
            // is the one shown.
            if (f instanceof SubscribeFragment && !f.isHidden()) return (SubscribeFragment) f;
        }
        return null;
    }

    /** The rows of a tab's list once its paged load has come in. */
    static List<?> goods(RecyclerView list) {
        // All three conditions are needed: the adapter type before the cast, items before the
        // snapshot, and drawn rows so the list has actually been laid out.
        await(() -> list.getAdapter() instanceof PagingDataAdapter && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // `snapshot()` returns the items loaded so far, in list order.
        return ((PagingDataAdapter<?, ?>) list.getAdapter()).snapshot().getItems();
    }
}
