/*
 * Each test first starts a fresh back end and adds a session row for token "sign-test" and user
 * 10001. It writes the same token and user id into KvStore and marks the app as connected. The
 * tests then either drive MemberSignViewModel and MemberSignListViewModel directly or launch
 * MemberSignActivity, and check the results in the back end's tables and the screen's views.
 * Answers arrive asynchronously, so every check goes through waitFor, which idles the main looper
 * between probes. The back end is stopped after each test.
 */
package com.quavovik.member.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.member.R;
import com.quavovik.member.bean.MemberSignTabBean;
import com.quavovik.member.ui.sign.list.MemberSignListFragment;
import com.quavovik.member.ui.sign.list.MemberSignListViewModel;
import com.quavovik.member.ui.sign.list.SignListViewModel;
import com.quavovik.task.TaskTimer;

import java.time.Duration;
import java.time.LocalDate;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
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
 * The daily sign-in of the points mall through MemberSignViewModel (its screen injects through Hilt): the
 * first sign-in of the day earns points, a second one the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberSignTest {
    /**
     * Rebuilt for each test in signIn and stopped in stopBackend; its store tables are read to see
     * what the requests wrote.
     */
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        // The session row pairs the token later written to KvStore with user 10001, so requests
        // sent with that token belong to that user.
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "sign-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        // commit() makes each write take effect before the test goes on to send requests.
        KvStore.getInstance().getStore().putString("token", "sign-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void signsInOnceADay() throws Exception {
        // With no lifecycle owner, observers are attached with observeForever; each keeps only the
        // latest value in an AtomicReference so waitFor can poll it.
        MemberSignViewModel vm = new MemberSignViewModel(new MemberSignRepository());
        AtomicReference<MvvmDataBean.MvvmSuccessBean> ok = new AtomicReference<>();
        AtomicReference<MvvmDataBean.MvvmErrorBean> err = new AtomicReference<>();
        vm.getSuccessLiveData().observeForever(ok::set);
        vm.getErrorLiveData().observeForever(err::set);

        vm.signToday();
        // The first sign-in of the day must post success index 3 and leave exactly one point
        // record of type "sign".
        assertEquals(3, waitFor(ok::get).getIndex());
        long signed = backend.store.table("pointRecords").stream().filter(r -> "sign".equals(r.get("type"))).count();
        assertEquals(1, signed);

        // A second call on the same day must post the refusal message and leave the count at one,
        // so no second record is written.
        vm.signToday();
        assertEquals("今日已签到", waitFor(err::get).getMsg());
        assertEquals(1, backend.store.table("pointRecords").stream().filter(r -> "sign".equals(r.get("type"))).count());
    }

    @Test
    public void showsTheMonthsCalendarAndTheTasks() throws Exception {
        AppStart.createStartupProvider();
        MemberSignActivity screen = (MemberSignActivity) AppStart.start(
                new Intent(RuntimeEnvironment.getApplication(), MemberSignActivity.class));

        RecyclerView month = screen.findViewById(R.id.member_sign_top_calendar_month_rlv);
        MemberSignCalendarAdapter days = (MemberSignCalendarAdapter) month.getAdapter();
        // waitFor treats only non-null as done, so the boolean probe turns false into null.
        waitFor(() -> days.getItemCount() > 0 ? true : null);
        // The month in whole weeks: its first day (2026-12-01, a Tuesday) under its weekday's column (二 of 一 .. 日).
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Finds the position of the month's first day in the adapter data; the cells before it pad
        // the first row.
        int at = 0;
        while (!first.toString().equals(days.getData().get(at).getDate())) at++;
        android.view.ViewGroup columns = screen.findViewById(R.id.member_sign_top_calendar_week_il);
        // getValue() runs from 1 for Monday to 7 for Sunday, so substring(v - 1, v) picks that
        // weekday's label from the Monday-first header. For example, a Tuesday has value 2, which
        // selects the second label; with whole-week rows its cell sits at position 1, and 1 % 7 =
        // 1 is the second column.
        assertEquals("一二三四五六日".substring(first.getDayOfWeek().getValue() - 1, first.getDayOfWeek().getValue()),
                ((android.widget.TextView) columns.getChildAt(at % 7)).getText().toString());
        // The grid is padded to whole weeks, so the item count is a multiple of seven.
        assertEquals(0, days.getItemCount() % 7);
        // The sign result serializes with its days.
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(screen.getMViewModel().getSignResult());
        // The week strip shows the seven days of this week side by side.
        RecyclerView week = screen.findViewById(R.id.member_sign_top_calendar_week_rlv);
        // Waits until all seven day cells are laid out and the seventh ends inside the strip, so
        // none is scrolled out of view.
        waitFor(() -> week.getChildCount() == 7 && week.getChildAt(6).getRight() <= week.getWidth() ? true : null);
        for (int i = 0; i < 7; i++) { // each day under its own weekday's label
            android.view.View day = week.getChildAt(i), label = columns.getChildAt(i);
            // Comparing left + right compares doubled centres; a delta of 2 allows one pixel of
            // difference between each day's centre and its label's centre.
            assertEquals(label.getLeft() + label.getRight(), day.getLeft() + day.getRight(), 2);
        }
        // The first tab ("全部") lays out the tasks of every module.
        RecyclerView tasks = waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The fragment's root view is the task RecyclerView itself; a fragment counts once
                // it has laid out at least one row.
                if (f instanceof MemberSignListFragment && f.getView() != null && ((RecyclerView) f.getView()).getChildCount() > 0) return (RecyclerView) f.getView();
            }
            return null;
        });
        // The first tab must lay out four task rows.
        assertEquals(4, tasks.getChildCount());
    }

    @Test
    public void aTimedTaskEarnsItsPointsOnceReportedFinished() throws Exception {
        // The tabs have to be loaded first so that browseTab can find the module-8 tab; its tasks
        // then feed a separate list view model with the first task selected.
        MemberSignViewModel sign = new MemberSignViewModel(new MemberSignRepository());
        AtomicReference<MvvmDataBean.MvvmSuccessBean> loaded = new AtomicReference<>();
        sign.getSuccessLiveData().observeForever(loaded::set);
        sign.loadSignTabs();
        waitFor(loaded::get);
        MemberSignListViewModel tasks = new MemberSignListViewModel(new SignListViewModel());
        tasks.getTaskList().addAll(browseTab(sign).getList());
        tasks.setSelectedIndex(0);
        // TaskTimer is a shared singleton, so it is reset to keep state left by another test from
        // carrying over.
        TaskTimer.INSTANCE.reset();

        // For this task, sign() starts the timer instead of awarding points at once. The test
        // waits until the timer is running, calls start(), and then advances the main looper's
        // clock by 16 seconds so that the timer's posted work runs.
        tasks.sign();
        waitFor(() -> TaskTimer.INSTANCE.isRunning() ? true : null);
        TaskTimer.INSTANCE.start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // The finished task must produce a point record for task 4; String.valueOf matches that id
        // whether it is stored as a number or a string.
        waitFor(() -> backend.store.table("pointRecords").stream().filter(r -> "4".equals(String.valueOf(r.get("taskId")))).findFirst().orElse(null));

        // Clearing the reference makes waitFor wait for the new answer instead of returning the
        // earlier one.
        loaded.set(null);
        sign.loadSignTabs();
        waitFor(loaded::get);
        // After the reload, the first task of the tab must show complete status 1.
        assertEquals(1, browseTab(sign).getList().get(0).getCompleteStatus());
    }

    /** A task tab restored from its saved state alone (the process was ended) lists its tasks and follows refreshes again. */
    @Test
    public void aRestoredTaskTabKeepsItsTasks() throws Exception {
        AppStart.createStartupProvider();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberSignActivity.class);
        // The state is saved and then the activity is fully destroyed; a second controller built
        // from that bundle alone recreates the screen as it would be after the process ended.
        ActivityController<MemberSignActivity> first = Robolectric.buildActivity(MemberSignActivity.class, intent).setup();
        waitFor(() -> shownTasks(first.get()));
        Bundle saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();

        ActivityController<MemberSignActivity> restored = Robolectric.buildActivity(MemberSignActivity.class, intent).setup(saved);
        Fragment tab = waitFor(() -> shownTasks(restored.get()));
        assertEquals(4, ((RecyclerView) tab.requireView()).getAdapter().getItemCount());
        // The restored tab must register itself with EventBus again so that it follows refreshes.
        assertTrue(EventBus.getDefault().isRegistered(tab));
        // Turned again, its kept tasks are not added twice.
        MemberSignActivity again = restored.recreate().get();
        Fragment turned = waitFor(() -> shownTasks(again));
        assertEquals(4, ((RecyclerView) turned.requireView()).getAdapter().getItemCount());
    }

    /** The task tab shown, once its rows are laid out. */
    private static Fragment shownTasks(MemberSignActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // isResumed() is checked before requireView(), so only a fragment whose view exists is
            // cast and inspected.
            if (f instanceof MemberSignListFragment && f.isResumed() && ((RecyclerView) f.requireView()).getChildCount() > 0) return f;
        }
        return null;
    }

    private static MemberSignTabBean browseTab(MemberSignViewModel sign) {
        // get() throws NoSuchElementException if the loaded tabs have no module-8 tab.
        return sign.getTabList().stream().filter(t -> t.getTaskModule() == 8).findFirst().get();
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, which is about five seconds plus idle time. Each
     * round idles the main looper so that posted LiveData values and layout run, and the first
     * non-null probe result is returned. If none comes, it throws AssertionError.
     */
    private static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = probe.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
