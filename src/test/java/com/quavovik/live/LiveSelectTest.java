/*
 * Robolectric tests for the live goods selection screen, its goods detail and its search page,
 * against a stub back end. Before each test the setup commits a user id, a connected-network flag
 * and a login status to KvStore. Most tests first wait until the result grid's adapter holds the
 * pool's three goods. They then click, sort or type, and wait again on the adapter data or on the
 * started intent. settle runs the main looper in short steps so that layout and delayed posts get
 * processed.
 */
package com.quavovik.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.live.bean.LiveGoodsBean;
import com.quavovik.live.detail.LiveDetailActivity;
import com.quavovik.live.filter.LiveFilterActivity;
import com.quavovik.live.search.FilterSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Goods selection for live streams (/live/Select): the pool's goods, one opened in the goods detail with its
 * sizes; the price sort, which reloads the pool cheapest first; and the search, which hands its keyword back to the
 * selection; a sold-out card carries the sold-out mark.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSelectTest {
    /**
     * Stub back end, started fresh in start and stopped in stop.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        // Each value is committed before any activity in the test is built.
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void poolGoodsAndOneGoodsDetail() {
        LiveFilterActivity select = Robolectric.buildActivity(LiveFilterActivity.class).setup().get();
        RecyclerView grid = select.binding.resultGrid;
        TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);

        settle(); // the grid lays out its rows
        // Clicking the first laid-out card should start LiveDetailActivity. Robolectric only
        // records that intent, so the test replays it to build the detail page itself.
        grid.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals(LiveDetailActivity.class.getName(), opened.getComponent().getClassName());
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class, opened).setup().get();
        // The detail page is ready once its size view holds two sizes. rangeMax is then expected
        // to show the goods' full name.
        TestBackend.await(() -> detail.binding.sizeView.sizes != null && detail.binding.sizeView.sizes.size() == 2);
        assertEquals("飞驰 男 跑鞋 L7001", detail.binding.rangeMax.getText().toString());
    }

    @Test
    public void aSoldOutCardIsMarkedSoldOut() {
        LiveFilterActivity select = Robolectric.buildActivity(LiveFilterActivity.class).setup().get();
        RecyclerView grid = select.binding.resultGrid;
        TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // Every card laid out, on a grid tall enough for them all.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        for (int i = 0; i < 3; i++) {
            LiveGoodsBean goods = (LiveGoodsBean) select.goodsAdapter.getData().get(i);
            android.widget.TextView flag = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(com.quavovik.live.R.id.adapter_live_filter_flag);
            // L7002 is out of stock (isStock 0).
            assertEquals(goods.getGoodsNo(), "L7002".equals(goods.getGoodsNo()) ? View.VISIBLE : View.INVISIBLE, flag.getVisibility());
            assertEquals("已售罄", flag.getText().toString());
        }
        select.finish();
    }

    @Test
    public void thePriceSortOrdersThePool() {
        LiveFilterActivity select = Robolectric.buildActivity(LiveFilterActivity.class).setup().get();
        RecyclerView grid = select.binding.resultGrid;
        TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // After the price click the pool reloads. The wait ends once L7002 comes first, and L7003
        // is then expected last of the three.
        select.findViewById(com.quavovik.live.R.id.live_filter_price).performClick();
        TestBackend.await(() -> "L7002".equals(((LiveGoodsBean) select.goodsAdapter.getData().get(0)).getGoodsNo()));
        assertEquals("L7003", ((LiveGoodsBean) select.goodsAdapter.getData().get(2)).getGoodsNo());
        select.finish();
    }

    /** The filter's amount field: "50" selected whole and typed over with "8" reads "8". */
    @Test
    public void typingOverTheSelectedAmountReplacesIt() {
        LiveFilterActivity select = Robolectric.buildActivity(LiveFilterActivity.class).setup().get();
        RecyclerView grid = select.binding.resultGrid;
        TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        select.findViewById(com.quavovik.live.R.id.live_filter_filter).performClick();
        EditText amount = select.filterPopup.binding.minAmountEt;
        // Selecting 0 to 2 covers both digits of "50", and replacing that span with "8" is what
        // typing over a selection does to the text.
        amount.setText("50");
        amount.setSelection(0, 2);
        amount.getText().replace(amount.getSelectionStart(), amount.getSelectionEnd(), "8");
        assertEquals("8", amount.getText().toString());
        select.finish();
    }

    @Test
    public void searchHandsItsKeywordBack() {
        // The keyword extra is empty, so the page opens with no prefilled keyword.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterSearchActivity.class).putExtra("keyword", "");
        FilterSearchActivity search = Robolectric.buildActivity(FilterSearchActivity.class, intent).setup().get();
        settle(); // the history the page reads on opening
        search.binding.searchInput.setText("篮球鞋");
        search.findViewById(com.quavovik.live.R.id.filter_search_filter).performClick();
        TestBackend.await(search::isFinishing);
        // Finishing should set this result code and put the typed keyword in the result intent
        // under search_keywords.
        assertEquals(33694740, Shadows.shadowOf(search).getResultCode());
        assertEquals("篮球鞋", Shadows.shadowOf(search).getResultIntent().getStringExtra("search_keywords"));
    }

    /**
     * Idles the main looper ten times, 50 ms of its clock each, with 20 ms of real sleep between
     * so background work can post back. That is 500 ms of looper time in all. An interrupted sleep
     * fails the test as an AssertionError.
     */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
