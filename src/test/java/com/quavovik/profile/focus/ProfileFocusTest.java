/*
 * Signs the client in as user 10001 and adds one concerns row, 10001 following 10002, to the back
 * end's store. It then opens the user's own following list, waits for that row to load, and taps
 * its button. The unfollow must empty the adapter, remove the concerns row for 10001 from the
 * store, and show the empty layout.
 */
package com.quavovik.profile.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfileFocusBean;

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
 * The users the signed-in user follows, as their profile opens the list: the followed user shows, and tapping the
 * button unfollows them on the stand-in back end, drops the row and leaves the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFocusTest {
    /**
     * The token is shared by the session row and the client's store, so the back end resolves the
     * client's requests to user 10001.
     */
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        // This row makes 10001 follow 10002; it is the only row the list can load.
        Map<String, Object> follows = new LinkedHashMap<>();
        follows.put("userId", 10001L);
        follows.put("concernsUserId", 10002L);
        backend.store.table("concerns").add(follows);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("token", TOKEN);
        KvStore.getInstance().getStore().putLong("user_long_id", 10001L);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void unfollowsAUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileFocusActivity.class)
                .putExtra("nickName", "runner").putExtra("forum_userId", 10001L);
        // The same forum_userId as the signed-in user gives the list titled 我的关注.
        ProfileFocusActivity activity = Robolectric.buildActivity(ProfileFocusActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestBackend.await(() -> adapter.getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("我的关注", activity.binding.titleText.getText().toString());
        // The loaded item is the followed user, 10002, taken from the concerns row.
        assertEquals(10002L, ((ProfileFocusBean) adapter.getItem(0)).getConcernsUserId());

        // The button is taken from the bound holder of row 0; clicking it sends the unfollow.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_profile_focus_hasfouc_tv).performClick();
        // The wait ends only once the adapter has dropped the row.
        TestBackend.await(() -> adapter.getData().isEmpty());
        // The back end no longer holds any concerns row for 10001 after the unfollow.
        assertNull(backend.store.find("concerns", "userId", 10001));
        // With no rows left, the page shows its empty layout.
        assertEquals(View.VISIBLE, activity.binding.nullLayout.getVisibility());
    }
}
