package com.quavovik.forum.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The forum search: a keyword searches the posts on the stand-in back end, and the matching posts, newest first,
 * replace the search history on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumSearchTest {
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
    public void showsThePostsThatMatchTheKeyword() {
        ForumSearchActivity activity = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        activity.binding.forumSearchEt.setText("鞋");
        activity.searchWithReset();
        TestBackend.await(() -> activity.postList.size() == 2);
        assertEquals("篮球鞋陈列", activity.postList.get(0).getTitle());
        assertEquals("夏季跑鞋怎么卖", activity.postList.get(1).getTitle());
        assertEquals(View.VISIBLE, activity.binding.forumSearchRefreshCl.getVisibility());
        assertEquals(View.GONE, activity.binding.forumSearchHistoryCl.getVisibility());
    }
}
