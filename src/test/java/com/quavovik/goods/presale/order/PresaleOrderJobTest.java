/*
 * Drives PresaleOrderActivity, opened with goods number P5001 and batch 9001, against a
 * StubBackend. TestBackend.await waits on view state because the goods, its sizes and the deposit
 * arrive asynchronously. One test adds a piece of the first size and puts it in the presale cart.
 * The other tests tap pay and expect either that PresalePayActivity is started or, when a batch
 * row with a 600.0 sill is added first, that an EmphasisNotesDialog shows and nothing starts. The
 * controller is kept in a field so the teardown can end the screen before the back end stops.
 */
package com.quavovik.goods.presale.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.goods.ui.EmphasisNotesDialog;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.presale.pay.PresalePayActivity;
import com.quavovik.goods.views.SizeListLayout;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Presale order job (PresaleOrderActivity, route /goods/PresaleOrder, opened with a goods number and its batch): the
 * presale goods and its sizes come from the stand-in back end, the pieces chosen are priced there (the deposit due
 * now), and they go into the user's presale cart there; paying checks the batch's sill first.
 */
@RunWith(RobolectricTestRunner.class)
public class PresaleOrderJobTest {
    private StubBackend backend;
    /**
     * Set by each test that opens the screen; when it is still null the teardown skips the
     * lifecycle calls.
     */
    private ActivityController<PresaleOrderActivity> opened;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
    }

    /** The screen closes with its test: its requests still on the way would answer into the next test's screens. */
    @After
    public void stopBackend() {
        if (opened != null) opened.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void theChosenSizesGoIntoThePresaleCart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresaleOrderActivity.class)
                .putExtra("articleNo", "P5001").putExtra("batchId", "9001");
        opened = Robolectric.buildActivity(PresaleOrderActivity.class, intent).setup();
        PresaleOrderActivity screen = opened.get();
        SizeListLayout sizes = screen.findViewById(R.id.presale_order_sll);
        // The size list has two rows once the goods has loaded; before that there is no child at
        // index 0 to tap.
        TestBackend.await(() -> sizes.getChildCount() == 2);
        assertEquals("疾风2027春跑鞋P5001", ((TextView) screen.findViewById(R.id.presale_order_goods_title)).getText().toString());

        // One tap on the first size's add button chooses one piece.
        sizes.getChildAt(0).findViewById(R.id.adapter_goods_storage_add).performClick();
        TextView deposit = screen.findViewById(R.id.presale_order_deposit);
        // 104.85 is one fifth of the 524.25 price of a piece, and waiting for it means pricing has
        // answered before the cart button is tapped.
        TestBackend.await(() -> "¥104.85".equals(deposit.getText().toString()));
        screen.findViewById(R.id.presale_order_cart_bt).performClick();
        TestBackend.await(() -> !backend.store.table("carts").isEmpty());
        Map<String, Object> row = backend.store.table("carts").get(0);
        assertEquals("P5001", row.get("itemNo"));
        // String.valueOf accepts the size whether the row stores it as a number or as a string.
        assertEquals("42", String.valueOf(row.get("size")));
        // The expected value is a Long, so the stored count must be a Long too; an Integer 1 would
        // not be equal.
        assertEquals(1L, row.get("number"));
    }

    /** The screen with the first size of P5001 (batch 9001, 524.25 a piece) chosen once. */
    private PresaleOrderActivity oneChosen() {
        // Each call replaces opened, and only the last controller stored there is torn down.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresaleOrderActivity.class)
                .putExtra("articleNo", "P5001").putExtra("batchId", "9001");
        opened = Robolectric.buildActivity(PresaleOrderActivity.class, intent).setup();
        SizeListLayout sizes = opened.get().findViewById(R.id.presale_order_sll);
        TestBackend.await(() -> sizes.getChildCount() == 2);
        sizes.getChildAt(0).findViewById(R.id.adapter_goods_storage_add).performClick();
        TextView deposit = opened.get().findViewById(R.id.presale_order_deposit);
        TestBackend.await(() -> "¥104.85".equals(deposit.getText().toString()));
        return opened.get();
    }

    @Test
    public void payingChecksTheBatchsSillThenOpensTheDepositPayment() {
        PresaleOrderActivity screen = oneChosen();
        screen.findViewById(R.id.presale_order_pay_bt).performClick();
        // peek leaves the intent in place for getNextStartedActivity in the assertion to take.
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PresalePayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void belowTheBatchsSillThePaymentIsHeldAndTheShortfallShown() {
        // The sill of 600.0, with its check flag at 1, is above the 524.25 of one piece, 75.75
        // short, so the payment is held.
        Map<String, Object> batch = new LinkedHashMap<>(Map.of("id", 9001L, "batchName", "疾风预售", "limitOrderPrice", 600.0, "limitOrderPriceCheck", 1L));
        backend.store.table("presaleBatches").add(batch);
        PresaleOrderActivity screen = oneChosen();
        screen.findViewById(R.id.presale_order_pay_bt).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof EmphasisNotesDialog && ShadowDialog.getLatestDialog().isShowing());
        // No activity was started, so the deposit payment never opened.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
    }
}
