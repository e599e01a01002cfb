package com.quavovik.forum.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavovik.forum.bean.PostCommentNoneBean;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A post's detail (/forum/Detail) as a forum list opens it, with the post's id: it loads the post with its author from
 * the stand-in back end, titles itself with the post, then loads the comments (none yet, so the no-comment row).
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDetailTest {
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
    public void showsThePostAndItsComments() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity.class)
                .putExtra("forum/post_id", 901L).putExtra("tag", 1L).putExtra("title", "夏季跑鞋怎么卖");
        ForumDetailActivity activity = Robolectric.buildActivity(ForumDetailActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.post != null && !activity.items.isEmpty());
        assertEquals("walker", activity.post.getAuthorName());
        assertTrue(activity.binding.titleText.getText().toString().contains("夏季跑鞋怎么卖"));
        assertTrue(activity.items.get(activity.items.size() - 1) instanceof PostCommentNoneBean);
    }
}
