package com.quavovik.order.track.compose;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Order tracking in Compose (OrderTrackActivity, opened by class name; nothing routes to it): the counts of the last
 * 7 days over the toolbar and, on the first tab, a card for each goods still waiting for shipment; the "failed"
 * chip asks for the failed ones, of which there are none.
 * Robolectric never draws the window, so the layout Compose schedules for a redraw (the list's new rows) is run
 * here as Compose's own test rule runs it, through the root's measureAndLayoutForTest.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10003");
        order(80201, 20, "TR-3301", "速干跑步短裤");   // paid, waiting for shipment
        order(80202, 50, "TR-3302", "篮球护膝");       // shipped
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheCountsAndTheGoodsWaitingForShipment() throws Exception {
        OrderTrackActivity screen = (OrderTrackActivity) AppStart.start(
                AppStart.intentFor(OrderTrackActivity.class.getName()));
        View root = screen.getWindow().getDecorView();

        // The goods and the counts come by two requests: wait for both.
        String shown = await(root, s -> s.contains("速干跑步短裤") && s.contains("2\n件"));
        assertTrue(shown, shown.contains("TR-3301") && shown.contains("2\n件"));
        assertFalse(shown, shown.contains("篮球护膝"));

        click(root, screen.getString(com.quavovik.order.R.string.order_delivery_track_label7));
        shown = await(root, s -> !s.contains("速干跑步短裤"));
        assertFalse(shown, shown.contains("TR-3301"));
    }

    /** A cancelled order stays out of the goods waiting for shipment; a paid size of two pieces counts two. */
    @Test
    public void countsPiecesAndLeavesOutCancelledOrders() throws Exception {
        order(80203, 11, "TR-3303", "运动护腕");
        backend.store.find("orders", "order_id", 80201L).put("num", 2L);
        OrderTrackActivity screen = (OrderTrackActivity) AppStart.start(
                AppStart.intentFor(OrderTrackActivity.class.getName()));
        String shown = await(screen.getWindow().getDecorView(), s -> s.contains("速干跑步短裤"));
        assertTrue(shown, shown.contains("共拿2件 | 2件未发货"));
        assertFalse(shown, shown.contains("TR-3303"));
    }

    /** A two-digit count keeps to its column: its unit ends before the next column's label (已发货) begins. */
    @Test
    public void aTwoDigitCountKeepsToItsColumn() throws Exception {
        backend.store.find("orders", "order_id", 80201L).put("num", 12L);
        OrderTrackActivity screen = (OrderTrackActivity) AppStart.start(
                AppStart.intentFor(OrderTrackActivity.class.getName()));
        await(screen.getWindow().getDecorView(), s -> s.contains("12\n件"));
        List<String> words = new ArrayList<>();
        List<Rect> bounds = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), node -> {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) { words.add(text.get(0).getText()); bounds.add(node.getBoundsInRoot()); }
        });
        int count = words.indexOf("12");
        assertTrue(words.toString(), bounds.get(count + 1).getRight() <= bounds.get(count + 2).getLeft());
    }

    /** Runs the looper and Compose's pending layout until the screen's texts pass [done], at most 10 s. */
    private static String await(View root, Predicate<String> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        String shown = texts(root, null);
        while (!done.test(shown) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            shown = texts(root, null);
        }
        return shown;
    }

    /** Taps the Compose node showing [label]. */
    @SuppressWarnings("unchecked")
    private static void click(View root, String label) {
        SemanticsNode[] found = new SemanticsNode[1];
        texts(root, node -> {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null && text.get(0).getText().equals(label)) found[0] = node;
        });
        AccessibilityAction<Function0<Boolean>> onClick = (AccessibilityAction<Function0<Boolean>>)
                SemanticsConfigurationKt.getOrNull(found[0].getConfig(), SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
    }

    /** The texts of the Compose nodes under [v], one a line, after Compose's pending layout; each node to [each]. */
    private static String texts(View v, java.util.function.Consumer<SemanticsNode> each) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewRootForTest) {
            ((ViewRootForTest) v).measureAndLayoutForTest();
            texts(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), sb, each);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i), each));
            }
        }
        return sb.toString();
    }

    private static void texts(SemanticsNode node, StringBuilder sb, java.util.function.Consumer<SemanticsNode> each) {
        if (each != null) each.accept(node);
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) sb.append(s.getText()).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) texts(child, sb, each);
    }

    private void order(long id, int status, String goodsNo, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_id", id);
        row.put("tid", id + 1000);
        row.put("userId", 10003L);
        row.put("status", (long) status);
        row.put("subStatus", 0L);
        row.put("goods_no", goodsNo);
        row.put("product_name", name);
        row.put("size1", "M");
        row.put("size2", "");
        row.put("created", LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        backend.store.table("orders").add(row);
    }
}
