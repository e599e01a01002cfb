/*
 * Drives ProfileActivity and the forum screens under Robolectric against a StubBackend that is
 * started before each test and stopped after it. The setup signs in user 10001 by writing one
 * token both to the back end's "sessions" table and to KvStore. Each test opens the profile
 * through AppStart's "/Profile/Index" route. It then polls with TestBackend.await until
 * asynchronous loads reach the views or the fragments' post lists, and checks the back end's
 * tables for what the screens wrote. Passing 10002 opens another user's two-tab profile; passing
 * 10001 opens the signed-in user's own three-tab profile.
 */
package com.quavovik.profile.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.forum.adapter.NicknameDialog;
import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.forum.detail.ForumDetailActivity;
import com.quavovik.forum.index.ForumIndexFragment;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfilePostBean;
import com.quavovik.profile.list.ProfileListFragment;
import com.quavovik.profile.list.ProfilePostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another user's forum profile as the forum lists open it (/Profile/Index with "forum_userId"): the author's
 * name and counts from the stand-in back end, the posts and collection tabs with the author's posts, and following
 * them from the button.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The same token goes into the back end's session row and into the app's KvStore, so both
     * sides name user 10001.
     */
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        // A new back end is started per test and stopped in stop(), so each test works against its
        // own instance.
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", TOKEN);
        KvStore.getInstance().getStore().putLong("user_long_id", 10001L);
        // Marks the network as connected in KvStore before any screen is started.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheAuthorAndFollowsThem() throws Exception {
        // 10002 differs from the signed-in 10001, so this is the other-user profile.
        ProfileActivity page = (ProfileActivity) AppStart.start(AppStart.intentFor("/Profile/Index").putExtra("forum_userId", 10002L));
        TextView title = page.findViewById(R.id.profile_title_center);
        TextView button = page.findViewById(R.id.profile_edit_or_focu_tv);
        // The title is filled asynchronously; reading "walker" is the sign that the profile has
        // loaded before the counts are checked.
        TestBackend.await(() -> "walker".contentEquals(title.getText()));
        assertEquals("0", ((TextView) page.findViewById(R.id.profile_funs_count_tv)).getText().toString());
        // Another user's profile has two tabs, against the three of the own profile in the next
        // test.
        assertEquals(2, ((TabLayout) page.findViewById(R.id.profile_index_tab)).getTabCount());
        ProfilePostFragment posts = (ProfilePostFragment) page.adapter.getItem(0);
        // The wait ends only at exactly three entries in the first tab's list.
        TestBackend.await(() -> posts.posts.size() == 3); // walker's three posts, not the reader's

        // One click drives the whole follow path checked below: the label becomes "已关注", a
        // "concerns" row for 10002 is written, and the follower count goes from "0" to "1".
        button.performClick();
        TestBackend.await(() -> "已关注".contentEquals(button.getText()));
        assertNotNull(backend.store.find("concerns", "concernsUserId", 10002));
        TestBackend.await(() -> "1".contentEquals(((TextView) page.findViewById(R.id.profile_funs_count_tv)).getText()));
    }

    /** A post viewed and collected from its detail: the own profile lists it under footprints and under collection. */
    @Test
    public void theOwnProfileListsTheViewedAndCollectedPosts() throws Exception {
        // The post detail is started directly for post 901, with the extras the forum list would
        // pass.
        ForumDetailActivity detail = (ForumDetailActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity.class)
                .putExtra("forum/post_id", 901L).putExtra("tag", 1L).putExtra("title", "夏季跑鞋怎么卖"));
        TestBackend.await(() -> detail.post != null);
        detail.findViewById(com.quavovik.forum.R.id.forum_detail_collect).performClick();
        // isCollection turning to 1 shows that the collect click reached the back end and came
        // back.
        TestBackend.await(() -> detail.post.getIsCollection() == 1);

        ProfileActivity page = (ProfileActivity) AppStart.start(AppStart.intentFor("/Profile/Index").putExtra("forum_userId", 10001L));
        TabLayout tabs = page.findViewById(R.id.profile_index_tab);
        // The own profile (10001) has three tabs; tabs 1 and 2 are the two lists the loop checks.
        assertEquals(3, tabs.getTabCount());
        for (int tab = 1; tab <= 2; tab++) {
            ProfileListFragment list = (ProfileListFragment) page.adapter.getItem(tab);
            // The tab is selected before the wait, and each list's posts are awaited only after
            // that.
            tabs.getTabAt(tab).select();
            TestBackend.await(() -> list.posts.size() == 1);
            assertEquals("夏季跑鞋怎么卖", ((ProfilePostBean) list.posts.get(0)).getTitle());
            assertEquals("40", ((ProfilePostBean) list.posts.get(0)).getReadCountText()); // the row's "40浏览"
        }
    }

    /** The own posts tab: a row's delete asks first; confirmed, the post leaves the list and the back end. */
    @Test
    public void deletesTheOwnPostAfterAsking() throws Exception {
        ProfileActivity page = (ProfileActivity) AppStart.start(AppStart.intentFor("/Profile/Index").putExtra("forum_userId", 10001L));
        ProfilePostFragment posts = (ProfilePostFragment) page.adapter.getItem(0);
        // The own posts tab lists a single post; the delete below expects it to be id 903.
        TestBackend.await(() -> posts.posts.size() == 1);
        // The row action is triggered through onPostLiked with position 0 and its bean, after
        // which the test expects a confirmation dialog.
        posts.onPostLiked(0, (ProfilePostBean) posts.posts.get(0));
        // withText searches the dialog's decor view tree for the confirm button.
        withText(AppStart.dialog().getWindow().getDecorView(), "确定").performClick();
        TestBackend.await(() -> posts.posts.isEmpty());
        // The deleted post's id 903 must also be gone from the back end's "forumPosts" table.
        assertNull(backend.store.find("forumPosts", "id", 903));
    }

    /** The forum asks a user who never set a forum nickname for one before the first post; the profile then shows it. */
    @Test
    public void setsTheForumNicknameBeforeTheFirstPost() throws Exception {
        // A bare FragmentActivity hosts ForumIndexFragment, so the forum index runs without its
        // usual screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ForumIndexFragment index = new ForumIndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        // Both the recommend fragment and the KvStore flag "forum/IS_UPDATE_NICKNAME" must be
        // ready before the fab is tapped.
        TestBackend.await(() -> index.recommendFragment != null && KvStore.getInstance().getStore().getBoolean("forum/IS_UPDATE_NICKNAME", false));
        index.recommendFragment.getView().findViewById(com.quavovik.forum.R.id.forum_list_fab).performClick();
        // The main looper is run forward two seconds so that work delayed after the fab click has
        // run and nicknameDialog exists.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        NicknameDialog dialog = index.recommendFragment.nicknameDialog;
        dialog.nicknameEdit.setText("跑者小王");
        dialog.contentView.findViewById(com.quavovik.forum.R.id.dialog_nickname_commit).performClick();
        TestBackend.await(() -> !dialog.isShowing());
        // The committed nickname is stored on user 10001's row in "users".
        assertEquals("跑者小王", backend.store.find("users", "userId", 10001).get("nickname"));

        ProfileActivity page = (ProfileActivity) AppStart.start(AppStart.intentFor("/Profile/Index").putExtra("forum_userId", 10001L));
        TextView title = page.findViewById(R.id.profile_title_center);
        // The profile title shows the new forum nickname.
        TestBackend.await(() -> "跑者小王".contentEquals(title.getText()));
    }

    /**
     * Finds a view depth-first: the view itself if it is a TextView whose text equals the given
     * text, otherwise the first match among its children in order, or null if there is none.
     * Example: decor view, then a FrameLayout, then a Button reading "确定"; Button extends
     * TextView, so the Button is returned.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup skips
        // the loop and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
