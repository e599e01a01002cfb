/*
 * Checks the shipment counts that DeliveryTrackViewModel loads for one user through
 * TrackIndexLoader, against order rows placed in the test back end. Each test starts the back end,
 * points the HTTP client at it and signs the client in as user 10002. It then adds four orders at
 * fixed day offsets from now. load runs one view model per period and waits until its detail
 * arrives. The 20-day order separates the 7-day count from the 30-day one.
 */
package com.quavovik.order.track.index;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.order.bean.DeliveryDetailBean;
import config.ApiConfig;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The shipment tracking job (/order/Delivery) through its view model: the counts on the two tabs are what the
 * back end counts over the user's orders of the chosen period (7 days by default, 30 for time type 2).
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTrackViewModelTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // The back end is started before the client's base URL and the user id are set, and before
        // any order rows are added.
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        // The id matches the userId of every row added by order, so all four orders belong to the
        // user being counted.
        KvStore.getInstance().getStore().putString("user_id", "10002");
        order(80101, 50, 1, 1);   // shipped and received yesterday
        order(80102, 50, 0, 2);   // shipped
        order(80103, 20, 0, 3);   // paid, waiting for shipment
        order(80104, 50, 0, 20);  // shipped, but 20 days ago
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void countsTheShipmentsOfTheChosenPeriod() {
        DeliveryDetailBean week = load(0);
        // Week window: orders 80101, 80102 and 80103 fall within 7 days, giving 3; 80104 is 20
        // days old and is left out.
        assertEquals(3, week.getAllNum());
        // Of those three, 80101 and 80102 have status 50 (shipped), giving 2; 80103 has status 20
        // and is the 1 not shipped.
        assertEquals(2, week.getYesNum());
        assertEquals(1, week.getNoNum());
        // Among the shipped orders, subStatus 1 (80101) counts as received and subStatus 0 (80102)
        // as sent but not received.
        assertEquals(1, week.getHaveReceiveNum());
        assertEquals(1, week.getHaveSendNum());

        DeliveryDetailBean month = load(2);
        // Time type 2 widens the window to 30 days, so 80104 joins: 4 orders in all, 3 of them
        // with status 50.
        assertEquals(4, month.getAllNum());
        assertEquals(3, month.getYesNum());
    }

    private static DeliveryDetailBean load(int timeType) {
        // A new view model on each call keeps an earlier detail from ending the wait loop at once.
        DeliveryTrackViewModel viewModel = new DeliveryTrackViewModel(new TrackIndexLoader());
        viewModel.setTimeType(timeType);
        viewModel.loadDetail();
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getDetail() == null) {
            // A message on the error LiveData fails the test straight away, instead of waiting the
            // full 10 seconds.
            if (viewModel.getErrorLiveData().getValue() != null) throw new AssertionError(viewModel.getErrorLiveData().getValue().getMsg());
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling the main looper runs the posted LiveData updates, so getDetail can become
            // non-null; the sleep gives the network thread time to answer.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return viewModel.getDetail();
    }

    private void order(long id, int status, int subStatus, int daysAgo) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("order_id", id);
        row.put("userId", 10002L);
        row.put("status", (long) status);
        row.put("subStatus", (long) subStatus);
        row.put("shop", "普通订单");
        // Dates are built from now, so each row stays the same number of days old whenever the
        // test runs.
        row.put("created", LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        backend.store.table("orders").add(row);
    }
}
