/*
 * Signs the client in as user 10001 by adding a session row whose token the client also stores. It
 * then opens that user's fans list with their own id, so the title reads 我的粉丝. After the single
 * fan, walker, is loaded and bound, tapping 回关 must set the bean's status to 2. It must also add a
 * concerns row for user 10002. The rebound row must then show 已关注.
 */
package com.quavovik.profile.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.adapter.ProfileFansAdapter;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfileFansBean;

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
 * The signed-in user's fans, as their profile opens the list (forum_userId, nickName): the seeded fan shows with
 * "回关", and tapping it follows them back on the stand-in back end and turns the button to "已关注".
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFansTest {
    /**
     * The same token goes into the back end's sessions table and the client's store, which ties
     * the client's requests to user 10001.
     */
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        // The session row maps the token to userId 10001 in the back end's store.
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        // Unlike the connection flag, these two writes are not committed; the test relies on the
        // values being readable from the store all the same.
        KvStore.getInstance().getStore().putString("token", TOKEN);
        KvStore.getInstance().getStore().putLong("user_long_id", 10001L);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void followsAFanBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileFansActivity.class)
                .putExtra("nickName", "runner").putExtra("forum_userId", 10001L);
        ProfileFansActivity activity = Robolectric.buildActivity(ProfileFansActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        ProfileFansAdapter adapter = (ProfileFansAdapter) list.getAdapter();
        // The wait needs both the loaded item and a bound view holder, since the button is read
        // from the holder's view.
        TestBackend.await(() -> adapter.getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("我的粉丝", activity.binding.titleText.getText().toString());
        assertEquals("walker", ((ProfileFansBean) adapter.getItem(0)).getNickName());
        TextView follow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_profile_funs_hasfouc_tv);
        assertEquals("回关", follow.getText().toString());

        // Clicking 回关 sends the follow-back; the test waits for the bean to change rather than the
        // text.
        follow.performClick();
        TestBackend.await(() -> ((ProfileFansBean) adapter.getItem(0)).getStatus() == 2);
        // The follow-back is stored as a concerns row whose concernsUserId is the fan, 10002.
        assertNotNull(backend.store.find("concerns", "concernsUserId", 10002));
        // The holder is looked up again on each poll because rebinding the row after the change
        // can replace its view.
        TestBackend.await(() -> "已关注".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.adapter_profile_funs_hasfouc_tv)).getText().toString()));
    }
}
