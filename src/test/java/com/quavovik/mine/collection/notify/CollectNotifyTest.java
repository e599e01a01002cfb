/*
 * Reaches CollectNotifyActivity the way a user does. It starts the collection list and forces a
 * 1080 by 1920 layout so the first row gets a view holder. It then clicks that row's notice button
 * and starts the intent Robolectric recorded. Both tests type an expected price, choose the 7
 * option, idle the main looper two seconds and click OK. With "199" the page finishes, and the
 * back end holds a notice on collection 2 and a valid-notice flag on that collection. With "." the
 * page stays open and no notice exists.
 */
package com.quavovik.mine.collection.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;
import com.quavovik.mine.collection.index.CollectGoodsActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A price-drop notice, as my collection opens it from a goods' notice button: an expected price under the current
 * one and a period are kept by the back end on that collection, and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectNotifyTest {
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
    public void subscribesAPriceDropNotice() throws Exception {
        Activity collection = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), CollectGoodsActivity.class));
        RecyclerView list = collection.findViewById(R.id.mine_collection_rv);
        TestBackend.await(() -> {
            // Measuring and laying out inside the wait, on each try, lets row 0 get a view holder
            // once the data has arrived.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null;
        });
        // the pinned basketball (collection 2, 459.0) comes first
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_mine_collection_down).performClick();
        // The intent is read from the collection activity's shadow and started separately, so the
        // notice page is built from exactly that intent.
        Intent next = Shadows.shadowOf(collection).getNextStartedActivity();
        assertEquals(CollectNotifyActivity.class.getName(), next.getComponent().getClassName());

        Activity page = AppStart.start(next);
        ((EditText) page.findViewById(R.id.mine_collect_expect_price_et)).setText("199");
        // The 7 option is chosen here; the stored noticeTimeType of 1 checked below is what this
        // choice must become.
        page.findViewById(R.id.mine_collect_notify_time_7).performClick();
        // Advancing the main looper two seconds lets work posted by the inputs run before OK is
        // clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.mine_notify_ok_btn).performClick();

        TestBackend.await(page::isFinishing);
        // The notice is looked up by collection id 2, the pinned goods in row 0.
        Map<String, Object> notice = backend.store.find("priceNotices", "collectionId", 2);
        // The typed "199" must be stored as a number, so it is compared as a Double within 0.001.
        assertEquals(199.0, (Double) notice.get("expectPrice"), 0.001);
        assertEquals(1, notice.get("noticeTimeType"));
        // String.valueOf lets a hasValidNotice of 1 match whether it is stored as a number or a
        // string.
        assertEquals("1", String.valueOf(backend.store.find("collections", "id", 2).get("hasValidNotice")));
    }

    /** A lone decimal point typed as the expected price is refused as input, and nothing is subscribed. */
    @Test
    public void aLoneDecimalPointIsNotSubscribed() throws Exception {
        Activity collection = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), CollectGoodsActivity.class));
        RecyclerView list = collection.findViewById(R.id.mine_collection_rv);
        TestBackend.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null;
        });
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_mine_collection_down).performClick();
        Activity page = AppStart.start(Shadows.shadowOf(collection).getNextStartedActivity());

        ((EditText) page.findViewById(R.id.mine_collect_expect_price_et)).setText(".");
        page.findViewById(R.id.mine_collect_notify_time_7).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.mine_notify_ok_btn).performClick();
        // A second two-second idle gives the click's work time to run, so a page still open means
        // the input was refused rather than still pending.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(page.isFinishing());
        // A null result shows that no notice row was created for collection 2.
        assertNull(backend.store.find("priceNotices", "collectionId", 2));
    }
}
