package com.quavovik.presale;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.presale.batch.PresaleBatchActivity;
import com.quavovik.presale.filter.PresaleFilterActivity;
import com.quavovik.presale.search.batch.PresaleBatchSearchActivity;
import com.quavovik.presale.search.filter.PresaleFilterSearchActivity;

import com.quavovik.goods.presale.order.PresaleOrderActivity;
import com.quavovik.goods.presale.pay.PresalePayActivity;
import com.quavovik.goods.views.SizeListLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The presale channel: the batches (~/presale/BatchList) and a batch's goods (~/presale/FilterList, as a batch or the
 * home page opens it with batch_id), from which a goods' size is ordered up to its deposit's payment; the batch search hands its keyword back to the batch list; the goods search
 * opens the goods of that goods number.
 */
@RunWith(RobolectricTestRunner.class)
public class PresaleTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void batchesAndABatchsGoods() {
        PresaleBatchActivity batches = Robolectric.buildActivity(PresaleBatchActivity.class).setup().get();
        RecyclerView list = batches.getDataBinding().recyclerView;
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && !(list.getAdapter() instanceof com.ethanhua.skeleton.SkeletonAdapter));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresaleFilterActivity.class).putExtra("batch_id", 901L);
        PresaleFilterActivity goods = Robolectric.buildActivity(PresaleFilterActivity.class, intent).setup().get();
        RecyclerView rows = goods.getViewDataBinding().listView;
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aBatchsGoodsIsOrderedUpToItsDeposit() {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        PresaleBatchActivity batches = Robolectric.buildActivity(PresaleBatchActivity.class).setup().get();
        RecyclerView list = batches.getDataBinding().recyclerView;
        View[] detail = {null};
        TestBackend.await(() -> {
            for (int i = 0; i < list.getChildCount() && detail[0] == null; i++) detail[0] = list.getChildAt(i).findViewById(R.id.adapter_presale_batch_look_detail);
            return detail[0] != null;
        });
        detail[0].performClick();
        Intent toGoods = Shadows.shadowOf(batches).getNextStartedActivity();
        assertEquals(901L, toGoods.getLongExtra("batch_id", 0));
        PresaleFilterActivity goods = Robolectric.buildActivity(PresaleFilterActivity.class, toGoods).setup().get();
        RecyclerView rows = goods.getViewDataBinding().listView;
        TestBackend.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toOrder = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("901", toOrder.getStringExtra("batchId"));
        PresaleOrderActivity order = Robolectric.buildActivity(PresaleOrderActivity.class, toOrder).setup().get();
        SizeListLayout sizes = order.findViewById(R.id.presale_order_sll);
        TestBackend.await(() -> sizes.getChildCount() == 2);
        sizes.getChildAt(0).findViewById(R.id.adapter_goods_storage_add).performClick();
        order.findViewById(R.id.presale_order_pay_bt).performClick();
        TestBackend.await(() -> Shadows.shadowOf(order).peekNextStartedActivity() != null);
        PresalePayActivity pay = Robolectric.buildActivity(PresalePayActivity.class, Shadows.shadowOf(order).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "张伟".equals(pay.getViewDataBinding().videoText.getText().toString())
                && "¥69.80".equals(pay.getViewDataBinding().priceText.getText().toString()));
        for (Activity a : new Activity[]{pay, order, goods, batches}) a.finish();
    }

    @Test
    public void batchSearchHandsItsKeywordBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresaleBatchSearchActivity.class)
                .putExtra("keyword", "").putExtra("isFromBatchList", true);
        PresaleBatchSearchActivity search = Robolectric.buildActivity(PresaleBatchSearchActivity.class, intent).setup().get();
        settle();
        search.binding.searchEdit.setText("篮球鞋");
        search.findViewById(R.id.presale_batch_search_filter).performClick();
        TestBackend.await(search::isFinishing);
        assertEquals(539103508, Shadows.shadowOf(search).getResultCode());
        assertEquals("篮球鞋", Shadows.shadowOf(search).getResultIntent().getStringExtra("search_keywords"));
    }

    @Test
    public void goodsSearchOpensThatGoods() throws Exception {
        PresaleFilterSearchActivity search = Robolectric.buildActivity(PresaleFilterSearchActivity.class).setup().get();
        settle();
        ((android.widget.EditText) search.findViewById(R.id.presale_filter_search_et)).setText("P9021");
        search.findViewById(R.id.presale_filter_search_filter).performClick();
        Intent[] opened = {null};
        TestBackend.await(() -> (opened[0] = Shadows.shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(PresaleFilterActivity.class.getName(), opened[0].getComponent().getClassName());

        PresaleFilterActivity goods = Robolectric.buildActivity(PresaleFilterActivity.class, opened[0]).setup().get();
        RecyclerView rows = goods.getViewDataBinding().listView;
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    /** Lets the history each search page reads on opening arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
