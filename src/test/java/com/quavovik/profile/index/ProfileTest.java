package com.quavovik.profile.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.profile.R;
import com.quavovik.profile.list.ProfilePostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Another user's forum profile as the forum lists open it (/Profile/Index with "forum_userId"): the author's
 * name and counts from the stand-in back end, the posts and collection tabs with the author's posts, and following
 * them from the button.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", TOKEN);
        KvStore.getInstance().getStore().putLong("user_long_id", 10001L);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheAuthorAndFollowsThem() throws Exception {
        ProfileActivity page = (ProfileActivity) AppStart.start(AppStart.intentFor("/Profile/Index").putExtra("forum_userId", 10002L));
        TextView title = page.findViewById(R.id.profile_title_center);
        TextView button = page.findViewById(R.id.profile_edit_or_focu_tv);
        TestBackend.await(() -> "walker".contentEquals(title.getText()));
        assertEquals("0", ((TextView) page.findViewById(R.id.profile_funs_count_tv)).getText().toString());
        assertEquals(2, ((TabLayout) page.findViewById(R.id.profile_index_tab)).getTabCount());
        ProfilePostFragment posts = (ProfilePostFragment) page.adapter.getItem(0);
        TestBackend.await(() -> posts.posts.size() == 2); // walker's two posts, not the reader's

        button.performClick();
        TestBackend.await(() -> "已关注".contentEquals(button.getText()));
        assertNotNull(backend.store.find("concerns", "concernsUserId", 10002));
    }
}
