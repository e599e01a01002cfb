package com.quavovik.forum.index;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.quavovik.forum.bean.ForumBannerBean;
import com.quavovik.forum.bean.ForumBannerListBean;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumPostImageBean;
import com.quavovik.forum.bean.ForumSquareBean;

import app.storage2.KvStore;
import com.quavovik.forum.R;
import backend.StubBackend;
import backend.TestBackend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The forum tab (/forum/Index) as the mall shows it: it opens on the recommended feed, which loads the first page of
 * posts from the stand-in back end, newest first, each an image post with its read count, under the banners that are on now.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumIndexTest {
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
    public void opensOnTheRecommendedPosts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ForumIndexFragment index = new ForumIndexFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        TestBackend.await(() -> index.recommendFragment != null && index.recommendFragment.items != null
                && index.recommendFragment.items.size() == 5);
        assertEquals(0, index.currentPage);
        // The banner row first: the banners that are on now, by their sort.
        List<?> banners = ((ForumBannerListBean) index.recommendFragment.items.get(0)).getBannerBeanList();
        assertEquals(2, banners.size());
        assertEquals("论坛新版块上线", ((ForumBannerBean) banners.get(0)).getTitle());
        ForumPostBean newest = (ForumPostBean) index.recommendFragment.items.get(1);
        assertEquals("竞速款试穿建议", newest.getTitle());
        assertEquals(ForumPostImageBean.class, newest.getClass());
        assertEquals("5", newest.getReadCountText()); // the row's "5浏览"
    }

    /** The follow tab lists only the posts of the authors the signed-in reader follows (10002 follows 10001); then the squares tab. */
    @Test
    public void theFollowAndSquaresTabs() {
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "test-session-10002");
        session.put("userId", 10002L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "test-session-10002");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ForumIndexFragment index = new ForumIndexFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();

        index.getView().findViewById(R.id.forum_index_follow).performClick();
        TestBackend.await(() -> index.followFragment != null && index.followFragment.items.size() == 1);
        assertEquals(1, index.currentPage);
        assertEquals("会员回访话术", ((ForumPostBean) index.followFragment.items.get(0)).getTitle());

        // The squares tab: the two-level squares, the first one selected with its sub-squares shown.
        index.getView().findViewById(R.id.forum_index_square).performClick();
        TestBackend.await(() -> index.squareFragment != null && index.squareFragment.squareList.size() == 2);
        assertEquals("门店经营", ((ForumSquareBean) index.squareFragment.squareList.get(0)).getName());
        assertEquals(2, index.squareFragment.childAdapter.getData().size());
    }
}
