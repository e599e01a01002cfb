/*
 * Drives the forum search screen under Robolectric against the StubBackend that TestBackend.start
 * brings up before each test and that stop shuts down after it. Each test builds
 * ForumSearchActivity and types a keyword into its search field. It then either calls
 * searchWithReset or opens the article filter, waits through TestBackend.await for posts or
 * authors to arrive, and checks the activity's postList, adapters and started intents. The
 * key-value store gets the network flag and a user id before any activity is built.
 */
package com.quavovik.forum.search;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovik.forum.bean.ForumAuthorBean;
import com.quavovik.common.event.ForumListChangeEvent;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The forum search: a keyword searches the posts on the stand-in back end, and the matching posts, newest first,
 * are listed in the results; the article filter's author entry searches the authors instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumSearchTest {
    /**
     * Assigned in start and stopped in stop. The author test also writes a session row straight
     * into its store.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        // Every test runs between one start here and the stop in the @After method.
        backend = TestBackend.start();
        // Marks the network as connected in the store before the activity is built.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        // The user id is 10001 for every test here. The author test also stores a session token
        // for user 10002.
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stop() {
        // JUnit runs @After even when an assertion failed, so the back end is stopped either way.
        backend.stop();
    }

    @Test
    public void showsThePostsThatMatchTheKeyword() {
        // setup() takes the activity through create, start and resume, so the binding and its
        // views exist before the keyword is typed.
        ForumSearchActivity activity = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        activity.binding.forumSearchEt.setText("鞋");
        // searchWithReset is called directly, so the keyword must already be in the text field.
        activity.searchWithReset();
        // Two posts match 鞋. Waiting on the list size keeps the asserts from running before the
        // response arrives.
        TestBackend.await(() -> activity.postList.size() == 2);
        // Index 0 must be the newer post, so this pair of asserts checks the newest-first order as
        // well as the match.
        assertEquals("篮球鞋陈列", activity.postList.get(0).getTitle());
        assertEquals("夏季跑鞋怎么卖", activity.postList.get(1).getTitle());
        assertEquals(View.VISIBLE, activity.binding.forumSearchRefreshCl.getVisibility());
    }

    /** A tap on a result row opens its post. */
    @Test
    public void aResultRowOpensItsPost() {
        ForumSearchActivity activity = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        activity.binding.forumSearchEt.setText("鞋");
        activity.searchWithReset();
        // Waits for laid-out rows, not just for postList, because the click below needs a child
        // view.
        TestBackend.await(() -> activity.binding.forumSearchRlv.getChildCount() == 2);
        activity.binding.forumSearchRlv.getChildAt(0).performClick();
        // Robolectric records the intent instead of starting the detail screen, and this call
        // takes it off that record.
        android.content.Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.quavovik.forum.detail.ForumDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels under the forum/post_id extra. 0L comes back only if the extra is
        // missing, which would not equal the real id.
        assertEquals(activity.postList.get(0).getId(), detail.getLongExtra("forum/post_id", 0L));
    }

    /** A post deleted on its detail page leaves the results, and only that post. */
    @Test
    public void aPostDeletedOnItsPageLeavesTheResults() {
        ForumSearchActivity activity = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        activity.binding.forumSearchEt.setText("鞋");
        activity.searchWithReset();
        TestBackend.await(() -> activity.binding.forumSearchRlv.getChildCount() == 2);
        // The delete event below carries no post id, only the activity's tag, so this click is
        // what makes post 0 the one removed.
        activity.binding.forumSearchRlv.getChildAt(0).performClick();
        // Built with this activity's own activityTag, flagged as a delete and handed straight to
        // handleListChangeEvent.
        ForumListChangeEvent deleted = new ForumListChangeEvent(activity.activityTag);
        deleted.setDelete(true);
        activity.handleListChangeEvent(deleted);
        assertEquals(1, activity.postList.size());
        assertEquals("夏季跑鞋怎么卖", activity.postList.get(0).getTitle());
        // Checks both postList and the adapter's data, so a list that shrank while the adapter
        // kept its old rows would fail.
        assertEquals(1, activity.postAdapter.getData().size());
    }

    /** The article filter's second entry searches authors: the reader (10002) follows runner, who has one post. */
    @Test
    public void theAuthorFilterListsTheMatchingAuthors() {
        // A session for user 10002 goes straight into the back end's sessions table, keyed by the
        // token stored just below.
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "test-session-10002");
        session.put("userId", 10002L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "test-session-10002");
        ForumSearchActivity activity = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        activity.binding.forumSearchEt.setText("run");
        // Opens the article filter popup. Its entries are empty until the show animation ends,
        // hence the idle that follows.
        activity.binding.forumSearchArticle.performClick();
        // The filter's entries are filled when its show animation ends.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView entries = activity.articlePopup.getContentView().findViewById(com.quavovik.forum.R.id.pop_forum_type_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        // Position 1 is the filter's second entry, the author search. Calling its listener
        // directly avoids laying out and tapping a row.
        adapter.getOnItemClickListener().onItemClick(adapter, entries, 1);

        // Exactly one author matches "run".
        TestBackend.await(() -> activity.authorAdapter.getData().size() == 1);
        ForumAuthorBean runner = (ForumAuthorBean) activity.authorAdapter.getData().get(0);
        assertEquals("runner", runner.getNickName());
        assertEquals(1, runner.getPostsCount());
        // The fan count of 1 is reader 10002's follow of runner.
        assertEquals(1, runner.getFansCount());
        assertEquals(1, runner.getStatus());
    }
}
