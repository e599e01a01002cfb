package com.quavovik.home.newindex;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.storage2.KvStore;

import com.quavovik.common.view.TextBannerView;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.newindex.category.HomeCategoryFragment;
import com.quavovik.home.newindex.recommend.HomeRecommendFragment;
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
 * The home tab (HomeIndexFragment) as the main screen opens it: the channel tabs the back end configures, the
 * one it marks shown opened (the new home version's recommended feed), the search bar turning the hot words, and the
 * hot-search groups kept for the search page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeIndexTest {
    private HomeBackend home;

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
    public void channelTabsShownTabAndShadingWords() {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)).setup().get();
        View page = mall.fragments[0].getView();
        ViewGroup tabs = page.findViewById(R.id.home_new_index_tab);
        await(() -> tabs.getChildCount() == 4 && childIn(mall.fragments[0]) != null);
        assertEquals("订阅", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("鞋类", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertTrue(childIn(mall.fragments[0]) instanceof HomeRecommendFragment);
        assertEquals(7L, childIn(mall.fragments[0]).requireArguments().getLong("homeDecorationId"));

        TextBannerView banner = page.findViewById(R.id.home_new_search_tbv);
        await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(List.of("跑鞋", "篮球鞋"), banner.dataList);
        assertEquals(View.GONE, page.findViewById(R.id.home_new_search_label).getVisibility());
        await(() -> KvStore.getInstance().getStore().getString("appKeyPlatSearch", "").contains("热门搜索"));
    }

    /** With the subscribe tab configured last, the home tab comes first; leaving it for 鞋类 hides its page. */
    @Test
    public void leavingTheFirstTabHidesItsPage() {
        home.backend.store.table("homeTabs").add(home.backend.store.table("homeTabs").remove(0));
        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class)).setup().get();
        ViewGroup tabs = mall.fragments[0].getView().findViewById(R.id.home_new_index_tab);
        await(() -> tabs.getChildCount() == 4 && childIn(mall.fragments[0]) instanceof HomeRecommendFragment);
        tabs.getChildAt(1).performClick();
        await(() -> mall.fragments[0].getChildFragmentManager().getFragments().stream().anyMatch(HomeCategoryFragment.class::isInstance));
        assertTrue(childIn(mall.fragments[0]) instanceof HomeCategoryFragment);
    }

    /** The channel page shown in the home tab's frame. */
    static Fragment childIn(Fragment homeTab) {
        for (Fragment f : homeTab.getChildFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
