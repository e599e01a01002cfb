/*
 * Builds CollectGoodsActivity for user 10001 against a fresh StubBackend and reads the list at
 * mine_collection_rv once three collected goods have arrived. The first test checks that the
 * pinned goods' product number heads the list. The second enters edit mode, selects all and
 * deletes, then waits for an empty list. It then checks that no collection row for that user is
 * left in the store.
 */
package com.quavovik.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;
import com.quavovik.mine.bean.MineCollectionBean;
import com.quavovik.mine.collection.index.CollectGoodsActivity;
import com.quavovik.mine.collection.index.MineCollectionAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collection: the collected goods from the back end, the pinned one first. */
@RunWith(RobolectricTestRunner.class)
public class CollectGoodsTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheCollectionPinnedFirst() {
        CollectGoodsActivity activity = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mine_collection_rv);
        // The list is filled asynchronously after setup, so the wait covers both the adapter being
        // attached and the item count.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        MineCollectionAdapter adapter = (MineCollectionAdapter) list.getAdapter();
        assertEquals("S2003", ((MineCollectionBean) adapter.getData().get(0)).getProductNo());
    }

    @Test
    public void deletingTheSelectedGoodsCancelsTheirCollection() {
        CollectGoodsActivity activity = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mine_collection_rv);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TestBackend.awaitIo(); // the category filter the screen loads on opening, whose answer would replace the cancel's
        // Edit is tapped before the select-all box is ticked and delete is clicked, in the order a
        // user would go.
        activity.findViewById(R.id.mine_collect_top_edit).performClick();
        ((CheckBox) activity.findViewById(R.id.mine_collect_all_select)).setChecked(true);
        activity.findViewById(R.id.mine_collect_delete).performClick();
        // Emptiness is read from the adapter's own data, the same list the first test reads its
        // pinned row from.
        TestBackend.await(() -> ((MineCollectionAdapter) list.getAdapter()).getData().isEmpty());
        // String.valueOf lets the check match whether the store keeps each row's userId as a
        // number or a string.
        assertTrue(backend.store.table("collections").stream().noneMatch(c -> "10001".equals(String.valueOf(c.get("userId")))));
    }
}
