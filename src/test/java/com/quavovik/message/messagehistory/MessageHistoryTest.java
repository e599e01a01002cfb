/*
 * Each test starts a fresh back end, marks the app as connected, stores user id 10001, and opens
 * MessageHistoryActivity for order 880001 and application 7001. The tests read the activity's
 * messageList and binding directly and wait through TestBackend.await. The third test stops the
 * back end to make a load-more fail, then starts a new one and fills it again before pulling up a
 * second time.
 */
package com.quavovik.message.messagehistory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * An after-sale thread (/message/MessageHistory) as the after-sale messages open it, with the order and application:
 * it loads the thread from the stand-in back end, newest first, with the count of messages not read before in the
 * title.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHistoryTest {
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
    public void showsTheThreadOfTheOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageHistoryActivity.class)
                .putExtra("oid", 880001L).putExtra("sq_id", 7001L);
        MessageHistoryActivity activity = Robolectric.buildActivity(MessageHistoryActivity.class, intent).setup().get();
        // The prepared thread has two messages; index 0 is the newest one, and the title counts
        // the one not read before.
        TestBackend.await(() -> activity.messageList.size() == 2);
        assertEquals("您好，退回的商品已签收。", activity.messageList.get(0).getContent());
        assertEquals("售后详情(1)", activity.binding.titleText.getText().toString());
    }

    /** A reply sent from the thread comes first, signed with its sender and showing its own time. */
    @Test
    public void aReplyShowsItsSenderAndTime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageHistoryActivity.class)
                .putExtra("oid", 880001L).putExtra("sq_id", 7001L);
        MessageHistoryActivity activity = Robolectric.buildActivity(MessageHistoryActivity.class, intent).setup().get();
        // Waits for both the data and the laid-out rows, so the later lookup by position finds a
        // view.
        TestBackend.await(() -> activity.messageList.size() == 2 && activity.binding.recyclerView.getChildCount() == 2);
        activity.binding.replyEditText.setText("退款什么时候到账？");
        // After the send, both the data and the layout must reach three before the first row is
        // inspected.
        activity.sendMessage();
        TestBackend.await(() -> activity.messageList.size() == 3 && activity.binding.recyclerView.getChildCount() == 3);
        android.view.View first = activity.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("runner:", ((android.widget.TextView) first.findViewById(com.quavovik.message.R.id.message_history_adapter_saled)).getText().toString());
        String time = ((android.widget.TextView) first.findViewById(com.quavovik.message.R.id.message_history_adapter_date)).getText().toString();
        // The reply's time must begin with today's ISO date, so it shows its own send time rather
        // than an older message's time.
        org.junit.Assert.assertTrue(time, time.startsWith(java.time.LocalDate.now().toString()));
    }

    /** A page of older messages that fails to load while the connection is down comes in on the next pull up. */
    @Test
    public void aFailedLoadMoreLoadsThatPageAgain() throws Exception {
        // Together with the two prepared messages this makes 12 rows, and the first page holds 10
        // of them.
        addOlderMessages(10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageHistoryActivity.class)
                .putExtra("oid", 880001L).putExtra("sq_id", 7001L);
        MessageHistoryActivity activity = Robolectric.buildActivity(MessageHistoryActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.messageList.size() == 10);
        SmartRefreshLayout refresh = activity.binding.refreshLayout;

        // With the back end stopped the load-more fails; the wait ends when the refresh layout has
        // returned to state None.
        backend.stop();
        refresh.autoLoadMore();
        TestBackend.await(() -> {
            // idleFor advances the looper clock as well, so the refresh layout's timed callbacks
            // get to run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return refresh.getState() == RefreshState.None;
        });

        // The new instance's store needs the older rows again; the second pull-up must bring the
        // two missing rows, 10 + 2 = 12, with the tenth added row listed last.
        backend = TestBackend.start();
        addOlderMessages(10);
        refresh.autoLoadMore();
        TestBackend.await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return activity.messageList.size() == 12;
        });
        assertEquals("较早的留言10", activity.messageList.get(11).getContent());
    }

    private void addOlderMessages(int count) {
        for (int i = 1; i <= count; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", 7200L + i);
            row.put("oid", 880001L);
            row.put("sq_id", 7001L);
            row.put("type", 1L);
            row.put("from_type", 2L);
            row.put("job_number", "KF02");
            row.put("add_user", "售后客服");
            row.put("content", "较早的留言" + i);
            // i % 7 + 1 keeps the day a single digit from 1 to 7, so the zero-padded text stays
            // well formed; for example, i = 7 gives 1.
            row.put("addTimeStr", "2026-12-0" + (i % 7 + 1) + " 09:00");
            row.put("add_time", "2026-12-0" + (i % 7 + 1) + " 09:00:00");
            row.put("img_path", "");
            // Marked read, so these rows do not add to the count shown in the title.
            row.put("read", true);
            backend.store.table("saleReplies").add(row);
        }
    }
}
