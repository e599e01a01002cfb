package com.quavovik.forum.special;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.list.ForumListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One forum square as the squares list opens it, with the square's id and name: it titles itself with the name, loads
 * the square from the stand-in back end and shows its post count, with the default and essence tabs below.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumSpecialTest {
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
    public void showsTheSquareItWasOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumSpecialActivity.class)
                .putExtra("squareId", 1L).putExtra("squareName", "门店经营");
        ForumSpecialActivity activity = Robolectric.buildActivity(ForumSpecialActivity.class, intent).setup().get();
        assertEquals("门店经营", activity.binding.forumSpecialTitle.getText().toString());
        TestBackend.await(() -> "3 篇帖子".contentEquals(activity.binding.forumSpecialPostCount.getText()));
        assertEquals(2, activity.binding.forumSpecialTab.getTabCount());
        // The default tab lists the square's posts; the essence tab, once chosen, only its essence posts.
        ForumListFragment all = (ForumListFragment) activity.pagerAdapter.getItem(0);
        ForumListFragment essence = (ForumListFragment) activity.pagerAdapter.getItem(1);
        TestBackend.await(() -> all.items.size() == 3);
        activity.binding.forumSpecialTab.getTabAt(1).select();
        TestBackend.await(() -> essence.items.size() == 1);
        assertEquals("夏季跑鞋怎么卖", ((ForumPostBean) essence.items.get(0)).getTitle());
        // Its row draws the title behind the essence badge.
        android.widget.TextView[] title = {null};
        TestBackend.await(() -> (title[0] = essence.getView().findViewById(com.quavovik.forum.R.id.adapter_forum_image_title)) != null
                && title[0].getWidth() > 0);
        title[0].draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(title[0].getWidth(),
                Math.max(1, title[0].getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(" 夏季跑鞋怎么卖", title[0].getText().toString());
        activity.finish();
    }

    @Test
    public void showsASubSquareAndItsPosts() {
        // As the squares tab opens a sub-square it lists under its parent (新品讨论 › 跑鞋).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumSpecialActivity.class)
                .putExtra("squareId", 21L).putExtra("squareName", "跑鞋");
        ForumSpecialActivity activity = Robolectric.buildActivity(ForumSpecialActivity.class, intent).setup().get();
        TestBackend.await(() -> "1 篇帖子".contentEquals(activity.binding.forumSpecialPostCount.getText()));
        ForumListFragment all = (ForumListFragment) activity.pagerAdapter.getItem(0);
        TestBackend.await(() -> all.items.size() == 1);
        assertEquals("竞速款试穿建议", ((ForumPostBean) all.items.get(0)).getTitle());
        activity.finish();
    }
}
