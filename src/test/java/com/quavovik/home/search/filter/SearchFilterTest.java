/*
 * Puts the filter panel's data in KvStore before each test, then opens SearchFilterActivity with
 * currentCateName 吊牌价范围 and drives its three lists: the left list of groups, the right list of
 * option groups, and the top list of chosen labels. The cache holds two left entries, a 品牌 group
 * with two options under search key bnameList, and an empty 吊牌价范围 group under priceList, whose row
 * carries min and max fields. Each change is followed by idling the main looper, so the panel's
 * posted updates run before anything is read.
 */
package com.quavovik.home.search.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import com.quavovik.home.R;
import com.quavovik.home.bean.SearchFilterCacheData;
import com.quavovik.home.bean.SearchRightPopItemBean;
import com.quavovik.home.bean.SearchRightPopLabelBean;
import com.quavovik.home.bean.SearchRightPopLeftBean;
import com.quavovik.home.bean.SearchRightPopListBean;
import com.quavovik.home.views.SearchRightListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The search filter panel (SearchFilterActivity), opened on the groups its caller leaves in the cache and on the
 * caller's current group: a picked option becomes a label and marks its group, OK stores the panel and answers with
 * the result code; a price range whose top is below its bottom is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {

    @Before
    public void cacheTheGroups() {
        SearchFilterCacheData cache = new SearchFilterCacheData();
        cache.getLeftList().add(left("品牌"));
        cache.getLeftList().add(left("吊牌价范围"));
        SearchRightPopListBean brands = group("品牌", "bnameList");
        brands.getOptions().add(option("b1", "耐克"));
        brands.getOptions().add(option("b2", "阿迪达斯"));
        cache.getRightList().add(brands);
        cache.getRightList().add(group("吊牌价范围", "priceList"));
        // The whole cache object is stored under searchFilterCacheData, the key the saved panel is
        // later read back from.
        KvStore.getInstance().putObject("searchFilterCacheData", cache);
    }

    @Test
    public void pickedOptionBecomesALabelAndOkStoresThePanel() {
        SearchFilterActivity screen = open();
        RecyclerView left = screen.findViewById(R.id.search_right_pop_left_rlv);
        assertEquals(2, left.getAdapter().getItemCount());
        // The caller's current group, 吊牌价范围, is the second left entry, so index 1 starts selected.
        assertTrue(((SearchRightPopLeftBean) ((adapters.LeftPopAdapter) left.getAdapter()).getData().get(1)).isSelect());

        RecyclerView right = screen.findViewById(R.id.search_right_pop_right_rlv);
        // Row 0 of the right list is the brand group; child 1 of its options view is 阿迪达斯, and
        // clicking it picks that option.
        SearchRightListView brands = right.getChildAt(0).findViewById(R.id.adapter_search_right_pop_list_options);
        ((ViewGroup) brands).getChildAt(1).performClick();
        idle();
        RecyclerView labels = screen.findViewById(R.id.search_right_pop_top_label_rlv);
        assertEquals(RecyclerView.VISIBLE, labels.getVisibility());
        assertEquals("阿迪达斯", ((SearchRightPopLabelBean) ((adapters.LabelAdapter) labels.getAdapter()).getData().get(0)).getName());
        // Left entry 0, 品牌, is marked as having a choice once any of its options is picked.
        assertTrue(((SearchRightPopLeftBean) ((adapters.LeftPopAdapter) left.getAdapter()).getData().get(0)).getHasData());

        screen.findViewById(R.id.search_right_pop_ok).performClick();
        // OK sets the activity's result to the panel's own result code with hasData true and
        // writes the panel back. The saved label keeps the option key b2, and the brand group
        // keeps its hasData mark.
        assertEquals(SearchFilterActivity.Companion.getResultCode(), Shadows.shadowOf(screen).getResultCode());
        assertTrue(Shadows.shadowOf(screen).getResultIntent().getBooleanExtra("hasData", false));
        SearchFilterCacheData saved = KvStore.getInstance().getObject("searchFilterCacheData", SearchFilterCacheData.class);
        assertEquals("b2", saved.getLabelList().get(0).getKey());
        assertTrue(saved.getRightList().get(0).getHasData());
    }

    @Test
    public void priceTopBelowBottomIsRefused() {
        SearchFilterActivity screen = open();
        RecyclerView right = screen.findViewById(R.id.search_right_pop_right_rlv);
        EditText min = right.getChildAt(1).findViewById(R.id.adapter_search_right_pop_list_min);
        EditText max = right.getChildAt(1).findViewById(R.id.adapter_search_right_pop_list_max);
        // Row 1 is the price group. Each field is focused before its text is set, as typing would
        // do, with the top of 200 below the bottom of 300.
        min.requestFocus();
        min.setText("300");
        max.requestFocus();
        max.setText("200");
        idle();

        screen.findViewById(R.id.search_right_pop_ok).performClick();
        // A refused OK leaves the activity open instead of finishing with a result.
        assertFalse(screen.isFinishing());
        assertNull(KvStore.getInstance().getObject("searchFilterCacheData", SearchFilterCacheData.class));
    }

    private static SearchFilterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFilterActivity.class)
                .putExtra("currentCateName", "吊牌价范围");
        SearchFilterActivity screen = Robolectric.buildActivity(SearchFilterActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static SearchRightPopLeftBean left(String name) {
        SearchRightPopLeftBean bean = new SearchRightPopLeftBean();
        bean.setName(name);
        return bean;
    }

    /**
     * Each group starts with its own empty, mutable options list, so options can be added to it
     * afterwards.
     */
    private static SearchRightPopListBean group(String name, String searchKeys) {
        SearchRightPopListBean bean = new SearchRightPopListBean();
        bean.setKeyName(name);
        bean.setSearchKeys(searchKeys);
        bean.setOptions(new ArrayList<>());
        return bean;
    }

    /**
     * Every option built here carries the brand search key bnameList.
     */
    private static SearchRightPopItemBean option(String key, String name) {
        SearchRightPopItemBean bean = new SearchRightPopItemBean();
        bean.setKey(key);
        bean.setName(name);
        bean.setSearchKeys("bnameList");
        return bean;
    }
}
