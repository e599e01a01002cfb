package com.quavovik.member.ui.rank;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.member.R;
import com.quavovik.member.bean.MemberRankBean;
import com.quavovik.member.bean.MemberRankListBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The points ranking (MemberRankActivity, opened from the points records): the user's points, and this month's
 * ranking of the points earned, where the user stands first.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRankTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "member-rank-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "member-rank-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putString("userInfo", "{\"nickName\":\"runner\"}").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsThisMonthsRanking() throws Exception {
        MemberRankActivity screen = (MemberRankActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MemberRankActivity.class));

        TextView points = screen.findViewById(R.id.member_rank_point_tv);
        await(() -> "我的积分：1200".equals(points.getText().toString()));
        MemberRankFragment month = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberRankFragment && month == null) month = (MemberRankFragment) f;
        }
        RecyclerView list = month.requireView().findViewById(R.id.member_rank_rv);
        await(() -> list.getAdapter().getItemCount() == 2);
        await(() -> list.getChildCount() > 0); // the page is laid out: its rows show
        List<MemberRankListBean> lists = month.getViewModel().getRankData().getValue();
        assertEquals(1, lists.get(0).getNowRank());
        MemberRankBean first = lists.get(0).getDatas().get(0);
        assertEquals("runner", first.getUserName());
        assertEquals(200, first.getMonthPoint());
        assertEquals(1200, lists.get(2).getDatas().get(0).getYearPoint());
    }
}
