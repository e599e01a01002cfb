/*
 * Opens MemberDetailActivity, signed in as user 10001, with the goods number and title extras. It
 * reads the screen's text through ViewHelp.texts over the whole decor view. It waits for the
 * points text, which appears once the detail has loaded. It then checks that the exchange button
 * starts nothing until a size row is tapped. After the debounce interval, the button starts
 * MemberExchangeActivity with the loaded detail bean.
 */
package com.quavovik.member.ui.detail;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.start.ViewHelp;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.member.R;
import com.quavovik.member.bean.MemberGoodsDetailBean;
import com.quavovik.member.ui.exchange.MemberExchangeActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * An exchange goods item as a screen (MemberDetailActivity with "goodsNo" and "title", as the points mall's goods
 * list opens it): its name, points and sizes; exchanging needs a size, then opens the exchange confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailScreenTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "member-detail-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "member-detail-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        AppStart.createStartupProvider();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Gathers fresh into a new list on each call, so every poll of await sees the screen as it is
     * at that moment.
     */
    private static List<String> texts(MemberDetailActivity screen) {
        List<String> out = new ArrayList<>();
        ViewHelp.texts(screen.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void exchangingNeedsASizeThenOpensTheConfirmation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class)
                .putExtra("goodsNo", "M1002").putExtra("title", "速干T恤");
        MemberDetailActivity screen = (MemberDetailActivity) AppStart.start(intent);

        // 800积分 shows that the detail has loaded, so the size list and name can be read straight
        // away.
        await(() -> texts(screen).contains("800积分"));
        assertTrue(texts(screen).contains("速干T恤"));
        RecyclerView sizes = screen.findViewById(R.id.member_detail_head_size_rlv);
        // Two sizes are offered for this goods item.
        assertEquals(2, sizes.getAdapter().getItemCount());

        screen.findViewById(R.id.member_detail_bottom_btn).performClick();
        // No intent is recorded, so without a chosen size the button opens nothing.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        // Laid out so that row views exist; child 1 picks the second size.
        sizes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        sizes.layout(0, 0, 1080, 400);
        sizes.getChildAt(1).performClick();
        // A second tap of the exchange button counts once its debounce second has passed.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        screen.findViewById(R.id.member_detail_bottom_btn).performClick();
        Intent confirm = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MemberExchangeActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation gets the detail bean for M1002, the goods number the screen was opened
        // with.
        assertEquals("M1002", ((MemberGoodsDetailBean) confirm.getSerializableExtra("detailBean")).getGoodsNo());
    }
}
