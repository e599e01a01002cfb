/*
 * Opens the points ranking for a signed-in user against a stub back end. The first test reads the
 * balance and the monthly tab, where the user ranks first, and the year's list from the tab's view
 * model. Further tests swipe up at the end of the list until the footer settles on no more data,
 * and check that a recreated screen's year tab keeps the year's points.
 */
package com.quavovik.member.ui.rank;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.start.AppStart;
import app.start.ViewHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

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
        // The user name on the ranking is expected to be this stored nickname, "runner".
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
            // The first MemberRankFragment in the fragment manager is taken as this month's tab.
            if (f instanceof MemberRankFragment && month == null) month = (MemberRankFragment) f;
        }
        RecyclerView list = month.requireView().findViewById(R.id.member_rank_rv);
        // Waits for two adapter items, then for rows to be laid out, before the view model's data
        // is read.
        await(() -> list.getAdapter().getItemCount() == 2);
        await(() -> list.getChildCount() > 0); // the page is laid out: its rows show
        // The ranking data holds one list per period: index 0 is this month, where the user ranks
        // 1 with 200 points, and index 2 carries the year's 1200 points.
        List<MemberRankListBean> lists = month.getViewModel().getRankData().getValue();
        assertEquals(1, lists.get(0).getNowRank());
        MemberRankBean first = lists.get(0).getDatas().get(0);
        assertEquals("runner", first.getUserName());
        assertEquals(200, first.getMonthPoint());
        assertEquals(1200, lists.get(2).getDatas().get(0).getYearPoint());
    }

    @Test
    public void swipingUpAtTheEndOfTheRankingShowsNoMoreData() throws Exception {
        MemberRankActivity screen = (MemberRankActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MemberRankActivity.class));
        MemberRankFragment month = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberRankFragment && month == null) month = (MemberRankFragment) f;
        }
        MemberRankFragment page = month;
        await(() -> page.getView() != null);
        RecyclerView list = page.requireView().findViewById(R.id.member_rank_rv);
        // Two laid-out rows mean the whole ranking is on screen, so the swipe starts at the list's
        // end.
        await(() -> list.getChildCount() == 2); // both rows show: the list is at its end
        SmartRefreshLayout refresh = page.requireView().findViewById(R.id.member_rank_srl);
        // The swipe starts 10 px above the refresh layout's bottom edge, in its horizontal middle,
        // and moves 30 px upward by dispatching touch events to the layout.
        int x = refresh.getWidth() / 2, y = refresh.getHeight() - 10;
        ViewHelp.swipe(refresh::dispatchTouchEvent, x, y, -30);

        TextView footer = refresh.findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        String nothing = screen.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        // Each probe runs all queued main-looper tasks, so the footer's posted finish steps run
        // before its title is compared with the library's no-more-data string.
        await(() -> { // the footer shows its finish, then settles on its no-more state
            Shadows.shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            return nothing.equals(footer.getText().toString());
        });
        // Once the footer settles, the layout must not be left in the Loading state.
        assertNotEquals(RefreshState.Loading, refresh.getState());
    }

    /** A recreated screen keeps each tab's own ranking: the year's tab (当年) still shows the points of the year. */
    @Test
    public void aRecreatedTabKeepsItsRanking() {
        ActivityController<MemberRankActivity> controller = Robolectric.buildActivity(MemberRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberRankActivity.class)).setup();
        ((TabLayout) controller.get().findViewById(R.id.member_rank_tab)).getTabAt(2).select();
        await(() -> "1200".equals(firstPoints(controller.get())));

        MemberRankActivity turned = controller.recreate().get();
        await(() -> "1200".equals(firstPoints(turned)));
    }

    /** The points on the first row of the tab shown, once it is laid out. */
    private static String firstPoints(MemberRankActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberRankFragment && f.isResumed()) {
                RecyclerView list = f.requireView().findViewById(R.id.member_rank_rv);
                if (list.getChildCount() > 0) return ((TextView) list.getChildAt(0).findViewById(R.id.member_rank_point)).getText().toString();
            }
        }
        return null;
    }
}
