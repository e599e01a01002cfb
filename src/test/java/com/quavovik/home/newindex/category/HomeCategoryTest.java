/*
 * Drives the home tab inside a Robolectric-built MallActivity against a fresh HomeBackend. The
 * test clicks the third channel tab and waits until the category channel is the visible child
 * fragment. It then checks the category and goods lists and keeps laying the goods list out until
 * paging has had time to run. Finally it follows a category tap into SearchListActivity and waits
 * for that screen's results grid. Nothing is synchronised directly: every step after a click or
 * launch polls a condition through await until loading has delivered.
 */
package com.quavovik.home.newindex.category;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.search.list.SearchListActivity;
import com.quavovik.recommend.bean.RecommendBean;
import com.quavovik.shop.mall.MallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A category channel of the home tab (HomeCategoryFragment): its tab shows the third-level categories of the shop
 * category of its name and the recommended goods, best sellers first, to the last the store holds; a category opens the search
 * results for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoryTest {
    private HomeBackend home;

    /**
     * Before each test a new back end is started for user 10001 and that user is signed in, so the
     * home tab loads with a session.
     */
    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
        home.signIn(10001L);
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void categoriesRecommendedGoodsAndCategorySearch() {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)).setup().get();
        Fragment homeTab = mall.fragments[0];
        ViewGroup tabs = homeTab.getView().findViewById(R.id.home_new_index_tab);
        // Four tabs means the channel list has arrived; clicking before then would find no third
        // tab.
        await(() -> tabs.getChildCount() == 4);
        // Index 2 is the third tab, the 鞋类 channel, which the test expects to open as a
        // HomeCategoryFragment.
        tabs.getChildAt(2).performClick();
        await(() -> shown(homeTab) instanceof HomeCategoryFragment);
        HomeCategoryFragment channel = (HomeCategoryFragment) shown(homeTab);
        RecyclerView categories = channel.requireView().findViewById(R.id.home_category_cate_rlv);
        RecyclerView goods = channel.requireView().findViewById(R.id.home_category_goods_rlv);
        // Both adapters must hold data before reading them: exactly three categories and at least
        // the four goods of the first page.
        await(() -> categories.getAdapter().getItemCount() == 3 && goods.getAdapter().getItemCount() >= 4);
        // The first entry of the paging adapter's snapshot is S2001, the best seller, showing the
        // goods are ordered best sellers first.
        assertEquals("S2001", ((RecommendBean) ((paging.PagingAdapter) goods.getAdapter()).snapshot().get(0)).getGoodsNo());
        // Laid out, the list asks for its next page, which brings none: it ends with the store's four goods.
        long paged = System.currentTimeMillis() + 1500;
        // Until the deadline 1500 ms ahead, each poll measures the list at exactly 1080x1920 and
        // lays it out, so the list reaches its end and can ask for a further page; the lambda
        // returns true only once the time has passed.
        await(() -> {
            goods.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            goods.layout(0, 0, 1080, 1920);
            return System.currentTimeMillis() > paged;
        });
        // After paging has had its chance the count is still four, so no further page was
        // appended.
        assertEquals(4, goods.getAdapter().getItemCount());

        // The click posts work to the main looper; idling it lets the start of the search screen
        // happen before the intent is read.
        categories.getLayoutManager().findViewByPosition(0).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Robolectric records started activities on the application, and this takes the next one
        // recorded.
        Intent search = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("缓震跑鞋", search.getStringExtra("keyword"));
        // The search carries the category's name as keyword, wordFromType 8 and the category id
        // 111 as cateid.
        assertEquals(8, search.getIntExtra("wordFromType", 0));
        assertEquals("111", search.getStringExtra("cateid"));

        // The results list the goods of that category.
        SearchListActivity results = Robolectric.buildActivity(SearchListActivity.class, search).setup().get();
        // Polls each fragment of the results screen for a SearchAllFragment whose grid has a
        // BaseQuickAdapter with items; the wait ends only when its first item is goods S2002, and
        // false keeps it polling.
        await(() -> {
            for (Fragment f : results.getSupportFragmentManager().getFragments()) {
                RecyclerView grid = f instanceof com.quavovik.home.search.all.SearchAllFragment && f.getView() != null
                        ? f.getView().findViewById(R.id.search_all_grv) : null;
                if (grid != null && grid.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                        && grid.getAdapter().getItemCount() > 0) {
                    Object first = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0);
                    return "S2002".equals(((com.quavovik.home.bean.SearchGoodsBean) first).getGoodsNo());
                }
            }
            return false;
        });
    }

    /**
     * Returns the first child fragment, in manager order, that is added and not hidden, or null
     * while no channel page is shown yet, which keeps the awaits polling.
     */
    private static Fragment shown(Fragment homeTab) {
        for (Fragment f : homeTab.getChildFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
