/*
 * Drives a physical points item through its real screens against a stub back end, as a user would.
 * The item's detail screen takes the first size and starts the confirmation screen, which is
 * opened from the intent the detail fired. The confirmation exchanges to the default address and
 * shows a tip dialog. The records screen's second tab then lists the item, and its row opens the
 * exchange order. Every screen opened through open() is kept in screens so that close() can tear
 * it down.
 */
package com.quavovik.member.ui.exchange;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.member.R;
import com.quavovik.member.ui.detail.MemberDetailActivity;
import com.quavovik.member.ui.record.MemberRecordActivity;

import java.util.ArrayList;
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
 * Exchanging a physical points item as a user does: its detail (MemberDetailActivity with goodsNo and title, as the
 * points mall's list opens it) takes a size and opens the confirmation, which exchanges it to the default address and
 * tells the result in its tip dialog; the redeem records tab of the points records then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberExchangeScreenTest {
    private StubBackend backend;
    /**
     * Controllers of all screens opened by open(), in opening order; close() pauses, stops and
     * destroys each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "member-exchange-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "member-exchange-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        // Runs the app's startup provider after the session keys are stored in KvStore.
        AppStart.createStartupProvider();
    }

    @After
    public void close() {
        // Screens are torn down before the back end stops, so no screen is left running against a
        // stopped server.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        backend.stop();
    }

    /**
     * Resolves the activity class from the intent's component name, so an intent captured from a
     * started activity can be launched for real. setup() takes the screen through create, start
     * and resume before it is returned.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Depth-first search of the view tree for a TextView that is shown and whose whole text equals
     * the given string; a partial match does not count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void exchangesASizeAndListsItsRecord() throws Exception {
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class)
                .putExtra("goodsNo", "M1001").putExtra("title", "运动水壶"));
        RecyclerView sizes = detail.findViewById(R.id.member_detail_head_size_rlv);
        // The detail loads two size rows asynchronously; clicking the first picks the size that
        // the back end later records as 500ml.
        await(() -> sizes.getChildCount() == 2);
        sizes.getChildAt(0).performClick();
        detail.findViewById(R.id.member_detail_bottom_btn).performClick();
        // Opens the confirmation from the intent the detail's bottom button started.
        Activity exchange = open(Shadows.shadowOf(detail).getNextStartedActivity());

        // The shown default address marks the confirmation as loaded before its size and button
        // are checked.
        await(() -> exchange.findViewById(R.id.member_exchange_address_default).isShown());
        assertTrue(shows(exchange.getWindow().getDecorView(), "尺码：500ml"));
        exchange.findViewById(R.id.member_exchange_bottom_btn).performClick();
        // The tip dialog is read through AppStart.dialog(), and the wait also requires its text
        // view, so a different dialog does not end it.
        await(() -> AppStart.dialog() != null && AppStart.dialog().findViewById(R.id.dialog_exchange_tip_tv1) != null);
        Dialog tip = AppStart.dialog();
        assertEquals("兑换成功", ((TextView) tip.findViewById(R.id.dialog_exchange_tip_tv1)).getText().toString());
        tip.findViewById(R.id.dialog_exchange_tip_btn).performClick();
        // Pressing the tip's button finishes the confirmation screen.
        assertTrue(exchange.isFinishing());
        Map<String, Object> record = backend.store.find("redeemRecords", "goodsNo", "M1001");
        assertEquals("500ml", record.get("size"));

        // Index 1 of the records pager is the redeem records tab; it is switched without
        // animation, and the wait lasts until the item's title shows.
        Activity records = open(new Intent(RuntimeEnvironment.getApplication(), MemberRecordActivity.class));
        ((ViewPager2) records.findViewById(R.id.member_record_vp)).setCurrentItem(1, false);
        await(() -> shows(records.getWindow().getDecorView(), "运动水壶"));
        // Its tag reads (white on the orange tag), and the exchange order it opens carries the default address.
        TextView tag = shown(records.getWindow().getDecorView(), "精选实物");
        // The tag must read as white text on its orange background.
        assertEquals(Color.WHITE, tag.getCurrentTextColor());
        // Climbs from the tag to the view whose parent is the RecyclerView, which is the list row
        // itself, because that row carries the click that opens the order.
        View row = tag;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity order = open(Shadows.shadowOf(records).getNextStartedActivity());
        assertEquals("浙江省 杭州市 西湖区 文三路 90 号 3 楼", ((TextView) order.findViewById(R.id.member_order_address_address)).getText().toString());
        assertEquals("张伟", ((TextView) order.findViewById(R.id.member_order_address_name)).getText().toString());
    }

    /**
     * Same search as shows(), but returns the first matching TextView in depth-first order, or
     * null when none matches.
     */
    private static TextView shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
