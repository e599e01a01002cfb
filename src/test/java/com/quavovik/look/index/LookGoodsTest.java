/*
 * Hosts LookGoodsFragment in a bare FragmentActivity and reaches the LookCategoryFragment that it
 * adds as a child. The test waits until that child's right-hand adapter holds five rows. The
 * helpers open and category share this setup; category returns null until the child exists, so
 * each wait checks for null first. RecyclerViews are measured and laid out by hand because they
 * have no size here until then, and an unsized list creates no child views to click. The last test
 * detaches the tab and checks that its view binding is released.
 */
package com.quavovik.look.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavovik.look.bean.LookCategoryOneBean;
import com.quavovik.look.bean.LookCategoryThreeBean;
import com.quavovik.look.filter.LookFilterActivity;
import com.quavovik.look.index.category.LookCategoryFragment;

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

/**
 * The find-goods tab (/look/GoodsIndex) as the mall shows it: its category page loads the category tree from the
 * stand-in back end, lists the top categories (and the group-buy query the app appends) on the left, and the first
 * one's second-level categories, each followed by its own, on the right; a second-level category opens its goods, and
 * the group-buy query's panel offers the goods' brands and categories.
 */
@RunWith(RobolectricTestRunner.class)
public class LookGoodsTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheCategoryTree() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LookGoodsFragment goods = new LookGoodsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        // Five right-hand rows are the first top category's second-level entries, each followed by
        // the third-level entries under it.
        TestBackend.await(() -> category(goods) != null && category(goods).categoryThreeAdapter.getData().size() == 5);
        LookCategoryFragment page = category(goods);
        // Three entries on the left: the tree's two top categories plus the appended 团购查询 at index
        // 2.
        assertEquals(3, page.categoryOneAdapter.getData().size());
        assertEquals("鞋类", ((LookCategoryOneBean) page.categoryOneAdapter.getData().get(0)).getName());
        assertEquals("团购查询", ((LookCategoryOneBean) page.categoryOneAdapter.getData().get(2)).getName());
        // Row 0 is the second-level 跑鞋 and row 1 its first child 缓震跑鞋, following the
        // header-then-children order.
        LookCategoryThreeBean header = page.categoryThreeAdapter.getData().get(0);
        assertEquals("跑鞋", header.getName());
        assertEquals("缓震跑鞋", page.categoryThreeAdapter.getData().get(1).getName());
    }

    @Test
    public void aCategoryOpensItsGoods() {
        LookCategoryFragment page = open();
        // Laid out at 1080 by 1920 so the grid's first cell exists as a view and can be clicked.
        page.binding.itemGrid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.binding.itemGrid.layout(0, 0, 1080, 1920);
        page.binding.itemGrid.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(LookFilterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("cateid"));
        // The captured intent is started for real, and its cateid 11 loads the same three running
        // shoes that LookFilterTest counts.
        LookFilterActivity goods = Robolectric.buildActivity(LookFilterActivity.class, opened).setup().get();
        TestBackend.await(() -> goods.binding.gridView.getAdapter() != null && goods.binding.gridView.getAdapter().getItemCount() == 3);
        goods.finish();
    }

    @Test
    public void theFilterPanelOffersTheGoodsBrandsAndCategories() {
        LookCategoryFragment page = open();
        // The left list needs only a 300-pixel width; child 2 is the group-buy query entry at
        // index 2.
        page.binding.recyclerList.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.binding.recyclerList.layout(0, 0, 300, 1920);
        page.binding.recyclerList.getChildAt(2).performClick();
        // The search data stays null until the group-buy query's request returns.
        TestBackend.await(() -> page.viewModel.getSearchData().getValue() != null);
        // Two brands, and a first category keyed 鞋类, are what the back end's goods for the query
        // hold.
        assertEquals(2, page.viewModel.getSearchData().getValue().getBrandArray().size());
        assertEquals("鞋类", page.viewModel.getSearchData().getValue().getCateArray().get(0).getKey());
        assertEquals(View.VISIBLE, page.binding.layout7.getVisibility());
    }

    @Test
    public void leavingTheTabLetsGoOfItsViews() {
        LookCategoryFragment page = open();
        LookGoodsFragment goods = (LookGoodsFragment) page.getParentFragment();
        // Detach destroys the fragment's view but keeps the fragment, so a null binding shows the
        // fragment drops its view references in that step.
        goods.getParentFragmentManager().beginTransaction().detach(goods).commitNow();
        assertNull(goods.binding);
    }

    /**
     * Shared setup for the tests after the first: builds the host, adds the tab and waits for the
     * same five rows.
     */
    private LookCategoryFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LookGoodsFragment goods = new LookGoodsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        TestBackend.await(() -> category(goods) != null && category(goods).categoryThreeAdapter.getData().size() == 5);
        return category(goods);
    }

    /**
     * Returns the first LookCategoryFragment among the tab's child fragments, or null while none
     * has been added.
     */
    private static LookCategoryFragment category(LookGoodsFragment goods) {
        for (Fragment f : goods.getChildFragmentManager().getFragments()) {
            if (f instanceof LookCategoryFragment) return (LookCategoryFragment) f;
        }
        return null;
    }
}
