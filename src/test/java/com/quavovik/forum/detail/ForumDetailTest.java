/*
 * Exercises the post detail screen against a test back end whose tables each test edits directly
 * to set up sessions, comments, likes and coins. Some tests open the detail straight from an
 * Intent; others sign in, host the forum index in a bare FragmentActivity, wait for its
 * recommended feed of five posts, and open a post by tapping its row and starting the captured
 * Intent through AppStart. Assertions read both the screen and the back end's rows, and several
 * tests reopen the feed or the detail to see that a change persisted.
 */
package com.quavovik.forum.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.forum.bean.PostCommentNoneBean;
import com.quavovik.forum.bean.PostCommentOneBean;
import com.quavovik.forum.index.ForumIndexFragment;
import com.quavovik.forum.index.recommend.ForumRecommendFragment;
import com.quavovik.profile.bean.ProfilePostBean;
import com.quavovik.profile.index.ProfileActivity;
import com.quavovik.profile.list.ProfilePostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.start.AppStart;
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
import org.robolectric.Shadows;

/**
 * A post's detail (/forum/Detail) as a forum list opens it, with the post's id: it loads the post with its author from
 * the stand-in back end, titles itself with the post and its read count, then loads the comments (none yet, so the no-comment row).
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
        // The post and its comment items load one after the other, so the wait needs both before
        // the title, counts and last row are read.
        TestBackend.await(() -> activity.post != null && !activity.items.isEmpty());
        assertEquals("walker", activity.post.getAuthorName());
        assertTrue(activity.binding.titleText.getText().toString().contains("夏季跑鞋怎么卖"));
        // The read count shows with the 浏览 suffix, so 40 reads display as "40浏览".
        assertEquals("40浏览", activity.binding.readCountText.getText().toString());
        assertTrue(activity.items.get(activity.items.size() - 1) instanceof PostCommentNoneBean);
        assertEquals("0", activity.binding.commentCount.getText().toString()); // as many as the comments shown
    }

    /** Post 901 liked in the feed (3 → 4), then opened: its detail reads liked, and the like taken back there counts 3. */
    @Test
    public void aPostLikedInTheFeedCanBeUnlikedInItsDetail() throws Exception {
        ForumRecommendFragment feed = signedInFeed();
        int last = feed.items.size() - 1; // 901, the oldest
        feedRow(feed, last).findViewById(com.quavovik.forum.R.id.adapter_forum_image_like).performClick();
        // feedRow runs inside the wait so each poll reads the row's current view; the count
        // reaching 4 shows the like was counted.
        TestBackend.await(() -> "4".contentEquals(((TextView) feedRow(feed, last).findViewById(com.quavovik.forum.R.id.adapter_forum_image_like_tv)).getText()));
        ForumDetailActivity detail = openPost(feed, last);
        // The detail opened after the like reads the count of 4 and the liked flag set by the tap
        // in the feed.
        assertEquals("4", detail.binding.likeCount.getText().toString());
        assertTrue(detail.post.isIfKudos());
        detail.findViewById(com.quavovik.forum.R.id.forum_detail_like).performClick();
        TestBackend.await(() -> "3".contentEquals(detail.binding.likeCount.getText()));
        // The back end's kudosCount for post 901 confirms the unlike was stored, not only shown.
        assertEquals(3L, ((Number) backend.store.find("forumPosts", "id", 901).get("kudosCount")).longValue());
    }

    /** The author followed from a post's detail: the post opened again from the feed reads 已关注. */
    @Test
    public void aFollowedAuthorReadsFollowedWhenThePostIsReopened() throws Exception {
        ForumRecommendFragment feed = signedInFeed();
        int last = feed.items.size() - 1;
        ForumDetailActivity detail = openPost(feed, last);
        detail.binding.followButton.performClick();
        // Once the button reads 已关注 the first detail is finished, and a second detail is opened
        // from the same row.
        TestBackend.await(() -> "已关注".contentEquals(detail.binding.followButton.getText()));
        detail.finish();
        // openPost builds a new activity, so the text comes from that detail's own load.
        assertEquals("已关注", openPost(feed, last).binding.followButton.getText().toString());
    }

    private ForumRecommendFragment signedInFeed() {
        // A session row pairing this token with user 10001, plus the same token in the store,
        // signs the reader in; tests that open the detail directly repeat these two lines.
        backend.store.table("sessions").add(row("token", "test-session-10001", "userId", 10001L));
        KvStore.getInstance().getStore().putString("token", "test-session-10001");
        // commitNow runs the transaction synchronously, so the fragment is added before the wait
        // begins.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ForumIndexFragment index = new ForumIndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        // The tests index this five-post feed by position: 3 is post 902 and the last is 901.
        TestBackend.await(() -> index.recommendFragment != null && index.recommendFragment.items.size() == 5);
        return index.recommendFragment;
    }

    /** The feed's row at [position], scrolled into view. */
    private static View feedRow(ForumRecommendFragment feed, int position) {
        RecyclerView list = feed.getView().findViewById(com.quavovik.forum.R.id.forum_list_rlv);
        // A row off screen has no view holder, so the list is scrolled first and the holder
        // awaited before its itemView is returned.
        list.scrollToPosition(position);
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the feed's row at [position] and waits for the detail it opens to show its post. */
    private static ForumDetailActivity openPost(ForumRecommendFragment feed, int position) throws Exception {
        feedRow(feed, position).performClick();
        // The tap only records an Intent on the shadow application, which getNextStartedActivity
        // removes; AppStart.start turns it into a running detail, so every open needs a fresh tap.
        ForumDetailActivity detail = (ForumDetailActivity) AppStart.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.await(() -> detail.post != null);
        return detail;
    }

    /** A comment sent from the post's input shows its author and its time. */
    @Test
    public void aNewCommentShowsItsAuthorAndTime() {
        backend.store.table("sessions").add(row("token", "test-session-10001", "userId", 10001L));
        KvStore.getInstance().getStore().putString("token", "test-session-10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity.class).putExtra("forum/post_id", 901L);
        ForumDetailActivity activity = Robolectric.buildActivity(ForumDetailActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.post != null && !activity.items.isEmpty());
        activity.binding.inputEditText.setText("这双跑鞋码数偏大吗？");
        activity.findViewById(com.quavovik.forum.R.id.forum_detail_send).performClick();
        // The sent comment takes index 0, so the wait watches that slot.
        TestBackend.await(() -> activity.items.get(0) instanceof PostCommentOneBean);
        PostCommentOneBean comment = (PostCommentOneBean) activity.items.get(0);
        assertEquals("runner", comment.getNickName());
        // The time string must begin with today's date as LocalDate.toString writes it,
        // yyyy-MM-dd; on failure the message shows the actual value.
        assertTrue(String.valueOf(comment.getCommentsTimeStr()), String.valueOf(comment.getCommentsTimeStr()).startsWith(java.time.LocalDate.now().toString()));
        // A positive id shows the comment carries the id the back end stored it under.
        assertTrue(comment.getId() > 0);
        // The comment's words are drawn in a colour that reads on the white row.
        TestBackend.await(() -> activity.findViewById(com.quavovik.forum.R.id.adapter_comment_one_content) != null);
        // 0xFF333333 is an opaque dark grey; contentColor is read straight off the view.
        assertEquals(0xFF333333, ((com.quavovik.forum.views.CommentExpandTextView) activity.findViewById(com.quavovik.forum.R.id.adapter_comment_one_content)).contentColor);
    }

    /** A comment sent on post 902 from its detail counts on the post: a fresh feed's row and the detail opened again read 1. */
    @Test
    public void aNewCommentCountsOnThePost() throws Exception {
        // Index 3 of the signed-in feed is post 902, which has no comments yet.
        ForumDetailActivity detail = openPost(signedInFeed(), 3); // 902
        TestBackend.await(() -> !detail.items.isEmpty()); // its comments loaded: none yet
        detail.binding.inputEditText.setText("入口放几双？");
        detail.findViewById(com.quavovik.forum.R.id.forum_detail_send).performClick();
        TestBackend.await(() -> detail.items.get(0) instanceof PostCommentOneBean);
        detail.finish();
        // A fresh feed is built after the detail finishes, so its row count is loaded again from
        // the back end.
        ForumRecommendFragment feed = signedInFeed();
        assertEquals("1", ((TextView) feedRow(feed, 3).findViewById(com.quavovik.forum.R.id.adapter_forum_image_comment_tv)).getText().toString());
        assertEquals("1", openPost(feed, 3).binding.commentCount.getText().toString());
    }

    /** Post 902 with walker's comment: runner's new comment offers 删除 (walker's does not); confirmed, it goes and the post counts 1 again. */
    @Test
    public void deletesTheOwnCommentFromItsRow() throws Exception {
        // row takes only two pairs, so the other user's comment is assembled from three calls; it
        // and the post's commentsCount of 1 are set before the post is opened.
        Map<String, Object> walkers = row("id", 5001L, "postsId", 902L);
        walkers.putAll(row("userId", 10002L, "nickName", "walker"));
        walkers.putAll(row("level", 1L, "content", "入口放实战款"));
        backend.store.table("forumComments").add(walkers);
        backend.store.find("forumPosts", "id", 902).put("commentsCount", 1L);
        ForumDetailActivity detail = openPost(signedInFeed(), 3); // 902
        TestBackend.await(() -> !detail.items.isEmpty());
        detail.binding.inputEditText.setText("入口放几双？");
        detail.findViewById(com.quavovik.forum.R.id.forum_detail_send).performClick();
        // Two items: the existing comment and the one just sent.
        TestBackend.await(() -> detail.items.size() == 2);
        // Position 0's delete button must be hidden; position 1's is awaited until it shows, then
        // tapped.
        assertEquals(View.GONE, commentRow(detail, 0).findViewById(com.quavovik.forum.R.id.adapter_comment_one_delete).getVisibility());
        TestBackend.await(() -> commentRow(detail, 1).findViewById(com.quavovik.forum.R.id.adapter_comment_one_delete).getVisibility() == View.VISIBLE);
        commentRow(detail, 1).findViewById(com.quavovik.forum.R.id.adapter_comment_one_delete).performClick();
        // The delete opens a dialog, and its 确认 button is found by text anywhere under the
        // dialog's window.
        withText(detail.mDialog.getWindow().getDecorView(), "确认").performClick();
        // Only the other user's comment remains, and both the fresh feed and the reopened detail
        // count 1: the starting 1, plus the one sent, minus the one deleted.
        TestBackend.await(() -> detail.items.size() == 1);
        assertEquals("walker", ((PostCommentOneBean) detail.items.get(0)).getNickName());
        detail.finish();
        ForumRecommendFragment feed = signedInFeed();
        assertEquals("1", ((TextView) feedRow(feed, 3).findViewById(com.quavovik.forum.R.id.adapter_forum_image_comment_tv)).getText().toString());
        assertEquals("1", openPost(feed, 3).binding.commentCount.getText().toString());
    }

    /** The detail's comment row at [position], laid out. */
    private static View commentRow(ForumDetailActivity detail, int position) {
        // The holder is awaited because rows bind after layout; the itemView returned is the one
        // bound at that moment.
        TestBackend.await(() -> detail.binding.commentList.findViewHolderForAdapterPosition(position) != null);
        return detail.binding.commentList.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The reader's own comment, liked by the reader: the like taken back counts down, then the comment is deleted. */
    @Test
    public void takesBackALikeAndDeletesOwnComment() {
        backend.store.table("sessions").add(row("token", "test-session-10001", "userId", 10001L));
        KvStore.getInstance().getStore().putString("token", "test-session-10001");
        // The reader's own comment on post 901 starts with kudosCount 2 and ifCount 1, and a kudos
        // row ties user 10001 to it.
        Map<String, Object> comment = row("id", 5001L, "postsId", 901L);
        comment.put("userId", 10001L);
        comment.put("kudosCount", 2L);
        comment.put("ifCount", 1L);
        backend.store.table("forumComments").add(comment);
        backend.store.table("kudos").add(row("userId", 10001L, "commentsId", 5001L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity.class).putExtra("forum/post_id", 901L);
        ForumDetailActivity activity = Robolectric.buildActivity(ForumDetailActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.post != null && !activity.items.isEmpty() && activity.items.get(0) instanceof PostCommentOneBean);
        PostCommentOneBean shown = (PostCommentOneBean) activity.items.get(0);

        // Called on a comment the reader likes, onDeleteClick takes the like back: ifCount goes 1
        // to 0 and kudosCount 2 to 1, in the shown bean and in the map the back end holds.
        activity.onDeleteClick(0, shown);
        TestBackend.await(() -> shown.getIfCount() == 0);
        assertEquals(1, shown.getKudosCount());
        assertEquals(1L, ((Number) comment.get("kudosCount")).longValue());
        // A second call likes it again: the stored count returns to 2 and the kudos table again
        // has one row.
        activity.onDeleteClick(0, shown);
        TestBackend.await(() -> ((Number) comment.get("kudosCount")).longValue() == 2L && backend.store.table("kudos").size() == 1);

        // onItemClick opens the comment's dialog, whose action is reached by position: the second
        // child of the third child of the content view's parent.
        activity.onItemClick(shown);
        ((ViewGroup) ((ViewGroup) activity.mDialog.getContentView().getParent()).getChildAt(2)).getChildAt(1).performClick();
        // With the comment deleted, the only item left is the no-comment row and the comments
        // table is empty.
        TestBackend.await(() -> activity.items.get(0) instanceof PostCommentNoneBean);
        assertTrue(backend.store.table("forumComments").isEmpty());
    }

    /** A paid post unlocked for its price in gold coins: the whole post shows, it is collected and the coins are spent. */
    @Test
    public void unlocksAPaidPostWithGoldCoins() {
        backend.store.table("sessions").add(row("token", "test-session-10001", "userId", 10001L));
        KvStore.getInstance().getStore().putString("token", "test-session-10001");
        // The reader holds 15 coins and post 901 is made a paid post costing 10, so unlocking
        // leaves 15 - 10 = 5.
        Map<String, Object> reader = backend.store.find("users", "userId", 10001);
        reader.put("goldCoins", 15L);
        backend.store.find("forumPosts", "id", 901).putAll(row("payType", 1L, "payValue", 10L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity.class).putExtra("forum/post_id", 901L);
        ForumDetailActivity activity = Robolectric.buildActivity(ForumDetailActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.post != null);
        // The pay layout shows while the post is locked.
        assertEquals(View.VISIBLE, activity.binding.payLayout.getVisibility());

        // The pay button opens a dialog whose confirm action is reached by position, as in the
        // comment test.
        activity.binding.payButton.performClick();
        ((ViewGroup) ((ViewGroup) activity.mDialog.getContentView().getParent()).getChildAt(2)).getChildAt(1).performClick();
        TestBackend.await(() -> activity.post.isIfPayPost());
        assertEquals(View.GONE, activity.binding.payLayout.getVisibility());
        // After paying, the post reads unlocked, its pay layout is gone, it is collected
        // (isCollection 1) and the reader keeps 5 coins.
        assertEquals(1, activity.post.getIsCollection());
        assertEquals(5L, ((Number) reader.get("goldCoins")).longValue());
    }

    /** The reader's own post, opened from the own profile's posts: 删除 instead of 关注; confirmed, the post leaves the list and the back end. */
    @Test
    public void deletesTheOwnPostFromItsDetail() throws Exception {
        backend.store.table("sessions").add(row("token", "test-session-10001", "userId", 10001L));
        KvStore.getInstance().getStore().putString("token", "test-session-10001");
        // The stored long id equals the forum_userId the profile is opened with, both 10001.
        KvStore.getInstance().getStore().putLong("user_long_id", 10001L);
        ProfileActivity page = (ProfileActivity) AppStart.start(AppStart.intentFor("/Profile/Index").putExtra("forum_userId", 10001L));
        // The profile's first page is the posts fragment, which must load exactly one post, later
        // checked as post 903.
        ProfilePostFragment posts = (ProfilePostFragment) page.adapter.getItem(0);
        TestBackend.await(() -> posts.posts.size() == 1);
        // onPostShared is called directly on the first post; the detail it starts is captured from
        // the shadow application.
        posts.onPostShared(0, (ProfilePostBean) posts.posts.get(0));
        ForumDetailActivity detail = (ForumDetailActivity) AppStart.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TestBackend.await(() -> detail.post != null);
        // INVISIBLE hides the follow button while keeping its space in the layout.
        assertEquals(View.INVISIBLE, detail.binding.followButton.getVisibility());
        detail.binding.deleteButton.performClick();
        // Only the newest child of the decor view is searched, so text elsewhere in the page
        // cannot match first.
        ViewGroup window = (ViewGroup) detail.getWindow().getDecorView();
        withText(window.getChildAt(window.getChildCount() - 1), "删除").performClick();
        // The post leaves the profile list, and its back-end row, id 903, is gone.
        TestBackend.await(() -> posts.posts.isEmpty());
        assertNull(backend.store.find("forumPosts", "id", 903));
    }

    /**
     * Depth-first search, the given view included, for the first TextView whose text equals the
     * given text; returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Builds a two-entry map in insertion order; callers needing more fields add them with put or
     * merge several maps with putAll.
     */
    private static Map<String, Object> row(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(k1, v1);
        row.put(k2, v2);
        return row;
    }
}
