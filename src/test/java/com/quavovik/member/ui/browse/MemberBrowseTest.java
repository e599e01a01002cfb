/*
 * Signs a user in by writing a session row to the back end and the same token and user id to
 * KvStore, then opens MemberBrowseActivity and reads this month's list. A redeem record dated now
 * is added before the screen starts, so it counts in the current month and the T-shirt ranks
 * first. The test waits for the header's time text, then takes the first MemberBrowseListFragment
 * as this month's tab and waits for its three rows to be bound and then drawn.
 */
package com.quavovik.member.ui.browse;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MemberBrowseAdapter;
import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.member.R;
import com.quavovik.member.ui.browse.list.MemberBrowseListFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hot goods of the points mall (MemberBrowseActivity, opened from its home): this month's tab lists the goods,
 * the one exchanged most this month first, under the time of the statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberBrowseTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        // The back end finds this token in its sessions table and links it to user 10001; the same
        // token is stored in KvStore below.
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "member-browse-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "member-browse-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void listsThisMonthsMostExchangedGoodsFirst() throws Exception {
        // An exchange of the T-shirt earlier this month.
        Map<String, Object> redeemed = new LinkedHashMap<>();
        // Made by user 10002, not the signed-in 10001, yet it still counts toward the ranking.
        redeemed.put("userId", 10002L);
        redeemed.put("goodsNo", "M1002");
        redeemed.put("count", 1L);
        // Dated now, the record falls in the current month whatever day the test runs.
        redeemed.put("exchangeTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        backend.store.table("redeemRecords").add(redeemed);

        MemberBrowseActivity screen = (MemberBrowseActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MemberBrowseActivity.class));

        TextView time = screen.findViewById(R.id.member_browse_head_time);
        // The header's time text appears once the statistics have loaded.
        await(() -> time.getText().toString().startsWith("最后更新于 "));
        MemberBrowseListFragment month = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The month == null check keeps the first list fragment found, so any later list
            // fragment is ignored.
            if (f instanceof MemberBrowseListFragment && month == null) month = (MemberBrowseListFragment) f;
        }
        assertTrue(month != null);
        RecyclerView list = month.requireView().findViewById(R.id.member_browse_list_rlv);
        // Three goods are listed; the count check waits for the adapter to be attached.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        MemberBrowseAdapter goods = (MemberBrowseAdapter) list.getAdapter();
        assertEquals("速干T恤", goods.getData().get(0).getName());
        // Row 0 is the T-shirt exchanged this month, worth 800 points.
        assertEquals(800L, goods.getData().get(0).getExchangePoints());
        // The list is laid out under the pager and draws its rows.
        await(() -> list.getHeight() > 0 && list.getChildCount() == 3);
    }
}
