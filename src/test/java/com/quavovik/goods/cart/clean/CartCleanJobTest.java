/*
 * Checks that CartCleanViewModel deletes only the ticked goods from the user's cart on the back
 * end the test starts. Setup fills the "carts" table with two rows, C3001 and C3002, for user
 * 10001, and points the HTTP client at ApiConfig.BASE_URL. The test adds one ticked and one
 * unticked CartOverItem and asks for the delete. It then polls the view model's clean count
 * through await and reads the table to see which row is left.
 */
package com.quavovik.goods.cart.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.bean.CartCleanUiModel;
import com.quavovik.goods.bean.CartOverView;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Cart quick clean job: CartCleanViewModel (the view model of CartCleanActivity) deletes the goods the user ticked
 * from the cart on the stand-in back end; goods left unticked stay in the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CartCleanJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        // Sets the connect-state and user id keys before any request is made, so the delete is
        // sent as user 10001, the user the two rows below belong to.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
        backend.store.table("carts").add(row("C3001", "3001", 30011));
        backend.store.table("carts").add(row("C3002", "3002", 30021));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Each row carries one piece in warehouse 101 for user 10001; only the goods number, product
     * id and SKU differ between the two rows.
     */
    private static Map<String, Object> row(String itemNo, String productId, long skuId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", "10001");
        row.put("productId", productId);
        row.put("itemNo", itemNo);
        row.put("skuId", skuId);
        row.put("wareHouseId", 101L);
        row.put("number", 1L);
        return row;
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms each time, so it waits
     * about 5 seconds at most; it returns null if the value is still unset then.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void tickedGoodsLeaveTheCart() throws Exception {
        CartCleanViewModel model = new CartCleanViewModel();
        // The last constructor argument is the ticked flag: C3001 is ticked here and C3002 below
        // is not.
        model.getItems().add(new CartCleanUiModel.CartOverItem(new CartOverView(3, "C3001", 3001L, 0, "", "", true)));
        model.getItems().add(new CartCleanUiModel.CartOverItem(new CartOverView(3, "C3002", 3002L, 0, "", "", false)));

        model.deleteSelectedGoods();

        // One ticked item gives a clean count of 1; with the table left at size 1, only the
        // unticked C3002 remains.
        assertEquals(Integer.valueOf(1), await(model.getCleanCountLiveData()));
        assertEquals(1, backend.store.table("carts").size());
        assertTrue("C3002".equals(backend.store.table("carts").get(0).get("itemNo")));
    }
}
