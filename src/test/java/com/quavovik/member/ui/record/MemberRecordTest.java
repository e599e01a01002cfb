/*
 * Opens the points records for a signed-in user against a stub back end. The first test reads the
 * balance and the monthly ledger from the first tab's view model, then the ledger's drawn rows,
 * then the ranking link. The second seeds one redeem record and checks that the redeem tab still
 * lists it after the screen is recreated.
 */
package com.quavovik.member.ui.record;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.member.R;
import com.quavovik.member.bean.MemberIncomeRecordListBean;
import com.quavovik.member.ui.rank.MemberRankActivity;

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
 * The points records (MemberRecordActivity, opened from the points mall's home): the balance, the ledger by month
 * (newest first, with the month's income), and the ranking it links to.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRecordTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "member-record-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "member-record-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        // The startup provider runs after the session keys are stored.
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheBalanceAndTheLedgerByMonth() throws Exception {
        MemberRecordActivity screen = (MemberRecordActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MemberRecordActivity.class));

        TextView points = screen.findViewById(R.id.member_record_points);
        await(() -> "1200".equals(points.getText().toString()));
        MemberRecordFragment ledger = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The first MemberRecordFragment in the fragment manager is taken as the ledger tab.
            if (f instanceof MemberRecordFragment && ledger == null) ledger = (MemberRecordFragment) f;
        }
        MemberRecordViewModel model = ledger.getViewModel();
        await(() -> model.getRecordsData().getValue() != null);
        List<MemberIncomeRecordListBean> months = model.getRecordsData().getValue();
        assertEquals(2, months.size());
        // Months come newest first; the newest one has 200 points of income, and its first entry's
        // remark is 浏览任务.
        assertEquals("2026-12", months.get(0).getMonthKey());
        assertEquals(200, months.get(0).getInPoint());
        assertEquals("浏览任务", months.get(0).getMonthValues().get(0).getRemark());
        // The expanded month draws its rows, each with its signed points.
        View page = ledger.requireView();
        // The drawn row shows its points with a sign, so 200 earned reads "+200". The wait lasts
        // until the expanded month's first row exists.
        await(() -> {
            TextView row = page.findViewById(R.id.member_record_content_point);
            return row != null && "+200".equals(row.getText().toString());
        });

        // The ranking link's click handler (its global debounce is a library-wide flag that another screen's tap may hold).
        screen.onClick(screen.findViewById(R.id.member_record_rank));
        assertEquals(MemberRankActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A recreated screen keeps the redeem tab (积分兑换纪录) on the user's redeem records. */
    @Test
    public void aRecreatedRedeemTabKeepsItsRecords() {
        // The redeem row belongs to user 10001 and is added before the screen opens, so the redeem
        // tab's first load can list it.
        Map<String, Object> redeem = new LinkedHashMap<>();
        redeem.put("userId", 10001L);
        redeem.put("orderId", 900001L);
        redeem.put("orderIdStr", "900001");
        redeem.put("productName", "运动水壶");
        redeem.put("count", 1);
        redeem.put("exchangePoint", 300);
        redeem.put("exchangeTime", "2026-12-10 10:00:00");
        backend.store.table("redeemRecords").add(redeem);
        ActivityController<MemberRecordActivity> controller = Robolectric.buildActivity(MemberRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberRecordActivity.class)).setup();
        ((TabLayout) controller.get().findViewById(R.id.member_record_tab)).getTabAt(1).select();
        await(() -> redeemRows(controller.get()) == 1);

        // recreate() returns a new activity, and the same single row must be laid out on it.
        MemberRecordActivity turned = controller.recreate().get();
        await(() -> redeemRows(turned) == 1);
    }

    /** The redeem rows the tab shown lays out (0 while its redeem list is hidden). */
    private static int redeemRows(MemberRecordActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberRecordFragment && f.isResumed()) {
                RecyclerView list = f.requireView().findViewById(R.id.member_redeem_rv);
                return list.getVisibility() == View.VISIBLE ? list.getChildCount() : 0;
            }
        }
        return 0;
    }
}
