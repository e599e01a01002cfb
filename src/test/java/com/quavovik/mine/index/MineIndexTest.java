/*
 * Drives the mine tab inside MallActivity, opened on fragment index 4, against a stub back end
 * that is started before each test and stopped after it. Each test signs in by writing the same
 * token and user id 10001 to the back end's sessions table and to KvStore, so the stored token
 * pairs with a session the back end holds. The tests then poll the UI or a view model through
 * TestBackend.await and main-looper idling. Two helpers scroll the service menu to a position and
 * check which activity a click starts.
 */
package com.quavovik.mine.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.member.ui.index.MemberIndexActivity;
import com.quavovik.mine.R;
import com.quavovik.mine.bean.InfoBean;
import com.quavovik.mine.collection.index.CollectGoodsActivity;
import com.quavovik.mine.complaint.list.ComplaintListActivity;
import com.quavovik.mine.footprint.FootprintActivity;
import com.quavovik.order.track.index.DeliveryTrackActivity;
import com.quavovik.pdf.h5.PDFH5Activity;
import com.quavovik.shop.kefu.KefuH5Activity;
import com.quavovik.shop.mall.MallActivity;

import mine.WeekRankDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine tab (main tab 4) opens its menu entries (售后说明 its PDF), footprint, collection and wallet, reports the week's place and marks invoices to issue; and its account header through its view model (the tab injects through Hilt): the signed-in
 * user's info from the back end, and the certification status it keeps for the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineIndexTest {
    /**
     * Set in signIn and stopped in stopBackend; tests add rows to its store and read rows back to
     * check what the app wrote.
     */
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        // The session row and the KvStore token below must carry the same value, mine-test, and
        // the same user 10001, or the two sides would not pair.
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "mine-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "mine-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        // A cached user info JSON with the same id and token, written before any screen or view
        // model reads it.
        KvStore.getInstance().getStore().putString("userInfo", "{\"userId\":10001,\"token\":\"mine-test\"}").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void accountHeaderShowsTheSignedInUser() throws Exception {
        // Constructed directly, outside any activity, so the test's observer is the only one on
        // its LiveData.
        MineIndexViewModel vm = new MineIndexViewModel(new MineIndexRepository());
        AtomicReference<InfoBean> info = new AtomicReference<>();
        // observeForever needs no lifecycle owner; each value delivered is stored in info, and the
        // loop below stops as soon as one is non-null.
        vm.getInfoLiveData().observeForever(info::set);
        // This is the only view-model call made before the wait, so the info, account and
        // certified status checked below come from the constructor or this call.
        vm.uploadPushRegisterId();
        // Polls at most 100 times, idling the main looper so posted LiveData values are delivered
        // and sleeping 50 ms of real time for background work, about 5 seconds in all. If no info
        // arrives, info.get() stays null and the next line fails with a NullPointerException
        // rather than an assertion message.
        for (int i = 0; i < 100 && info.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("runner", info.get().getNickname());
        // Compared with a 0.001 tolerance because the balance is a double.
        assertEquals(1280.5, vm.getAccount(), 0.001);
        // Read from KvStore with a default of 0, so only a stored 1 passes.
        assertEquals(1, KvStore.getInstance().getStore().getInt("appKeyCertifiedStatus", 0));
        // Nine entries, the same count the tab's RecyclerView must reach in the UI tests.
        assertEquals(9, vm.getMenuList().size());
    }

    @Test
    public void mineTabMenuAndShortcutsOpenTheirScreens() {
        // Marks the app as signed in; the token and user id were written by signIn.
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        // mallFragmentIndex 4 opens MallActivity on the mine tab, which is why fragments[4] is
        // read below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("mallFragmentIndex", 4);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();
        RecyclerView menu = mall.fragments[4].getView().findViewById(R.id.mine_service_rlv);
        // The menu fills after setup returns; clicking before all nine entries exist would make
        // item wait on a position that is not there.
        TestBackend.await(() -> menu.getAdapter().getItemCount() == 9);
        // Menu positions used by these tests: 0 customer service, 1 delivery track, 5 invoices, 7
        // after-sale explanation, 8 complaints. Each assertOpens takes its own started intent off
        // the queue, so the six checks read their intents in order.
        assertOpens(mall, item(menu, 8), ComplaintListActivity.class);
        assertOpens(mall, item(menu, 1), DeliveryTrackActivity.class);
        assertOpens(mall, mall.findViewById(R.id.mine_foot_tv), FootprintActivity.class);
        assertOpens(mall, mall.findViewById(R.id.mine_collect_tv), CollectGoodsActivity.class);
        assertOpens(mall, mall.findViewById(R.id.mine_member_center_cl), MemberIndexActivity.class);
        assertOpens(mall, mall.findViewById(R.id.mine_wallet_tv), com.quavovik.wallet.recharge.WalletRechargeActivity.class);
        // This entry's start is awaited rather than asserted at once: peekNextStartedActivity
        // leaves the intent queued, and getNextStartedActivity then takes it.
        item(menu, 7).performClick();
        TestBackend.await(() -> Shadows.shadowOf(mall).peekNextStartedActivity() != null);
        Intent explain = Shadows.shadowOf(mall).getNextStartedActivity();
        assertEquals(PDFH5Activity.class.getName(), explain.getComponent().getClassName());
        // Only the path suffix is checked, so whatever precedes it in PdfUrl is not constrained.
        assertTrue(explain.getStringExtra("PdfUrl").endsWith("/oss/sport-mall/doc/saled-explain.pdf"));
    }

    @Test
    public void mineTabReportsTheWeeksPlaceAndMarksInvoicesToIssue() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        // An order of user 10001 with status 50, its created time set to now in the yyyy-MM-dd
        // HH:mm:ss text form, so it lies within the current week.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", 70101L);
        order.put("userId", 10001L);
        order.put("status", 50L);
        order.put("created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        backend.store.table("orders").add(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("mallFragmentIndex", 4);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();

        // No click opens the rank dialog; it must appear by itself once the tab loads.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof WeekRankDialog);
        Dialog rank = ShadowDialog.getLatestDialog();
        // With this one added order, both mine_rank_tv and mine_week_num_tv are expected to read
        // 1.
        assertEquals("1", ((TextView) rank.findViewById(R.id.mine_rank_tv)).getText().toString());
        assertEquals("1", ((TextView) rank.findViewById(R.id.mine_week_num_tv)).getText().toString());
        RecyclerView menu = mall.fragments[4].getView().findViewById(R.id.mine_service_rlv);
        // Position 5 must show its dot; item is called inside the condition, so the row is looked
        // up again on each check and a rebound view is still found.
        TestBackend.await(() -> item(menu, 5).findViewById(R.id.adapter_mine_custom_dot).getVisibility() == View.VISIBLE);
    }

    /** The order counters (待付款, 待发货, 已发货) and the unread order and after-sale messages, from the seed. */
    @Test
    public void mineTabCountsTheUsersOrdersAndMessages() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("mallFragmentIndex", 4);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();
        TextView messages = mall.findViewById(R.id.mine_total_count_tv);
        // contentEquals compares against any CharSequence, so a styled text from getText still
        // matches where equals on a String would not. Only the total of 4 is awaited; the three
        // counters are then read without waiting.
        TestBackend.await(() -> "4".contentEquals(messages.getText()));
        assertEquals("1", ((TextView) mall.findViewById(R.id.mine_pending_pay_count_tv)).getText().toString());
        assertEquals("1", ((TextView) mall.findViewById(R.id.mine_sending_count_tv)).getText().toString());
        assertEquals("1", ((TextView) mall.findViewById(R.id.mine_sended_count_tv)).getText().toString());
        mall.finish();
    }

    /** 待付款 counts what its tab lists: the unpaid normal order and a presale order whose deposit is not paid. */
    @Test
    public void pendingPayCountsThePresaleOrdersItsTabLists() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        // Map.of takes at most ten pairs and this call uses all ten; it returns an immutable map,
        // so it is copied into a LinkedHashMap the store can change. With the one unpaid normal
        // order already stored, 待付款 must read 1 + 1 = 2.
        backend.store.table("presaleOrders").add(new LinkedHashMap<>(Map.of("orderId", 885001L, "tradeId", 85001L, "userId", 10001L,
                "goods_no", "P9011", "size", "42", "num", 2L, "price", 698.0, "deposit", 139.6, "status", "unpaid")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("mallFragmentIndex", 4);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();
        TextView pending = mall.findViewById(R.id.mine_pending_pay_count_tv);
        TestBackend.await(() -> "2".contentEquals(pending.getText()));
        mall.finish();
    }

    /** Back on the mine tab after a nickname change, the header shows the new nickname. */
    @Test
    public void mineTabShowsTheAccountAsItIsOnReturn() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("mallFragmentIndex", 4);
        // Kept as a controller so the test can drive the activity's lifecycle later.
        ActivityController<MallActivity> controller = Robolectric.buildActivity(MallActivity.class, intent).setup();
        TextView name = controller.get().findViewById(R.id.mine_name_tv);
        TestBackend.await(() -> "runner".contentEquals(name.getText()));
        // Changes the nickname only in the back end's row, so the new name can reach the header
        // only through a fresh load.
        backend.store.find("users", "userId", 10001L).put("nickname", "runner2");
        // Walks the activity down to stopped and back up to resumed, as returning from another
        // screen does; the header must update after this.
        controller.pause().stop().restart().start().resume();
        TestBackend.await(() -> "runner2".contentEquals(name.getText()));
        controller.get().finish();
    }

    /** 专属客服 signs the user in to the chat and opens it with the pre-sale agent who serves the user. */
    @Test
    public void customerServiceOpensTheChatWithTheUsersAgent() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("mallFragmentIndex", 4);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();
        RecyclerView menu = mall.fragments[4].getView().findViewById(R.id.mine_service_rlv);
        TestBackend.await(() -> menu.getAdapter().getItemCount() == 9);
        // Position 0 is 专属客服.
        item(menu, 0).performClick();
        TestBackend.await(() -> Shadows.shadowOf(mall).peekNextStartedActivity() != null);
        Intent chat = Shadows.shadowOf(mall).getNextStartedActivity();
        assertEquals(KefuH5Activity.class.getName(), chat.getComponent().getClassName());
        // Read after the click, since the URL must carry the token of the chat login row.
        Map<String, Object> login = backend.store.find("chatLogins", "userId", 10001L);
        Map<String, Object> user = backend.store.find("users", "userId", 10001L);
        // The URL must end with fromUser u plus the user id, toUser the user's preSaleKefu, the
        // chat login's token and that agent's showname, in that order.
        assertTrue(chat.getStringExtra("url").endsWith("?fromUser=u10001&toUser=" + user.get("preSaleKefu") + "&token=" + login.get("token")
                + "&showname=" + backend.store.find("kefuAgents", "loginname", user.get("preSaleKefu")).get("showname")));
        mall.finish();
    }

    /**
     * RecyclerView binds holders only for positions it has laid out, so this scrolls to the
     * position and waits until a holder exists before returning its itemView.
     */
    private static View item(RecyclerView menu, int position) {
        menu.scrollToPosition(position);
        TestBackend.await(() -> menu.findViewHolderForAdapterPosition(position) != null);
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * getNextStartedActivity takes the oldest started intent off the shadow's queue; if the click
     * started nothing it returns null and getComponent throws, failing the test.
     */
    private static void assertOpens(MallActivity mall, View view, Class<?> screen) {
        view.performClick();
        assertEquals(screen.getName(), Shadows.shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }
}
