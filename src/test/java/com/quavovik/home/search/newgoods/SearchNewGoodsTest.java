/*
 * Opens the search results screen with the new-goods switch stored as on, selects the second tab,
 * and checks which goods numbers reach the new-goods fragment's grid. The setup starts a home back
 * end with user id "10001" and turns the switch on. The teardown turns the switch off again before
 * stopping the back end. The fragment and its view appear only some time after the tab is
 * selected, so the test polls for them through `shown` and reads the grid only once its adapter
 * holds data.
 */
package com.quavovik.home.search.newgoods;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchGoodsBean;
import com.quavovik.home.search.list.SearchListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search results' new-goods tab (SearchNewGoodsFragment), which the results show between 全部 and 仓位 once the
 * new-goods switch is on: the keyword's goods from the back end's goods search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchNewGoodsTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
        // This is written in setup, before the test builds the activity, so the switch is already
        // on when the screen starts.
        KvStore.getInstance().getStore().putBoolean("appNewGoodsFlag", true);
    }

    @After
    public void stop() {
        // KvStore is a shared instance, so the flag is reset here or the switch would stay on for
        // later tests.
        KvStore.getInstance().getStore().putBoolean("appNewGoodsFlag", false);
        home.stop();
    }

    @Test
    public void newGoodsTabListsTheKeywordsGoods() {
        // Only the keyword and `wordFromType` are passed; the screen takes everything else it
        // shows from the back end's search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class)
                .putExtra("keyword", "跑鞋").putExtra("wordFromType", 1);
        SearchListActivity screen = Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.search_list_tab);
        // Index 1 is the second tab; the label check comes before the click, so a wrong tab order
        // fails here rather than later on the goods.
        assertEquals("上新", tabs.getTabAt(1).getText().toString());
        tabs.selectTab(tabs.getTabAt(1));
        // Selecting the tab does not attach the fragment at once, so this waits both for a visible
        // fragment and for its view before `requireView` is called.
        await(() -> shown(screen) != null && shown(screen).getView() != null);
        RecyclerView grid = shown(screen).requireView().findViewById(R.id.search_new_goods_grv);
        // The instance check runs before the cast below, and the count check makes sure the search
        // result has come in, not just that an empty adapter has been set.
        await(() -> grid.getAdapter() instanceof BaseQuickAdapter && grid.getAdapter().getItemCount() > 0);
        List<String> goods = new ArrayList<>();
        // Collects the goods numbers in adapter order, so the assertion below checks their order
        // as well as which goods are there.
        for (Object bean : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) goods.add(((SearchGoodsBean) bean).getGoodsNo());
        assertEquals(List.of("S2001", "S2002", "S2004"), goods);
    }

    /**
     * Returns the first `SearchNewGoodsFragment` that is added and not hidden, or null, which the
     * `await` conditions treat as not ready yet.
     */
    private static Fragment shown(SearchListActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchNewGoodsFragment && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }
}
