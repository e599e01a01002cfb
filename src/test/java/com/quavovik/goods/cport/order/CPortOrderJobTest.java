/*
 * Tests drive the C-user order view model directly, with no screen, against a local back end
 * started before each test. The order helper builds the model around a CportOrderRequester and
 * gives it goods C3001 and one size "42" with a piece count. It then submits the sizes, so every
 * test starts with the allocation request already sent. Results arrive on the success and error
 * LiveData, whose index tells which request answered: 3 for the size allocation and 2 for the
 * cart. Cart rows are then read from the back end's "carts" table.
 */
package com.quavovik.goods.cport.order;

import static org.junit.Assert.assertEquals;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.goods.bean.CportSizeBean;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The C-user order job (CPortOrderActivity's view model; the screen injects through Hilt, whose component is not in
 * the build yet): the chosen sizes are allocated over the warehouses' stock by the back end, then added to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CPortOrderJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The order is submitted before the model is returned; callers must await its reply rather
     * than read the result at once.
     */
    private static CPortOrderViewModel order(int pieces) {
        CPortOrderViewModel vm = new CPortOrderViewModel(new CportOrderRequester());
        GoodsDetailBean goods = new GoodsDetailBean();
        goods.setGoods_no("C3001");
        goods.setProduct_id(3001L);
        goods.setName("缓震跑鞋");
        vm.setGoodsDetail(goods);
        CportSizeBean size = new CportSizeBean();
        size.setSize1("42");
        size.setSize2("");
        size.setBuynum(pieces);
        // The size is added to the model's own list, which submitCportOrder sends.
        vm.getCportSizeList().add(size);
        vm.submitCportOrder();
        return vm;
    }

    @Test
    public void theSizesAreAllocatedOverTheWarehousesAndAddedToTheCart() {
        CPortOrderViewModel vm = order(3);
        TestBackend.await(() -> vm.getSuccessLiveData().getValue() != null);
        // Index 3 marks the reply to submitCportOrder.
        assertEquals(3, vm.getSuccessLiveData().getValue().getIndex());
        List<GoodsStorageBean> warehouses = vm.getStorageList();
        // The 3 pieces are split over two warehouses, 2 from the first (华东运动仓) and 1 from the
        // second.
        assertEquals(2, warehouses.size());
        assertEquals("华东运动仓", warehouses.get(0).getWareHouseName());
        assertEquals(2, warehouses.get(0).getInventorys().get(0).getBuyNum());
        assertEquals(1, warehouses.get(1).getInventorys().get(0).getBuyNum());

        // Sends the warehouse allocation received above, so it follows a successful
        // submitCportOrder.
        vm.submitCartList();
        TestBackend.await(() -> vm.getSuccessLiveData().getValue().getIndex() == 2);
        assertEquals("已加入购物车", vm.getSuccessLiveData().getValue().getMsg());
        List<Map<String, Object>> cart = backend.store.table("carts");
        assertEquals(2, cart.size());
        // The count is stored as a Long, so it is compared with 2L; there is one row per
        // warehouse, owned by the "u7" set in setup.
        assertEquals(2L, cart.get(0).get("number"));
        assertEquals("u7", cart.get(0).get("userId"));
    }

    @Test
    public void moreThanTheStockIsRefused() {
        // 9 pieces is more than the stock can cover, so the allocation is refused.
        CPortOrderViewModel vm = order(9);
        TestBackend.await(() -> vm.getErrorLiveData().getValue() != null);
        MvvmDataBean.MvvmErrorBean error = vm.getErrorLiveData().getValue();
        // The refusal carries the same index 3 as a successful allocation, and its message names
        // the size.
        assertEquals(3, error.getIndex());
        assertEquals("尺码42库存不足", error.getMsg());
    }

    /** A second tap on the sheet's confirm sends the sizes again before it closes: each warehouse still goes to the cart once. */
    @Test
    public void sendingTheSizesTwiceKeepsEachWarehouseOnce() {
        CPortOrderViewModel vm = order(3);
        TestBackend.await(() -> vm.getSuccessLiveData().getValue() != null);
        // The old success is cleared so the await below waits for the second reply rather than
        // seeing the first.
        vm.getSuccessLiveData().setValue(null);
        vm.submitCportOrder();
        TestBackend.await(() -> vm.getSuccessLiveData().getValue() != null);
        // The second reply replaces the allocation instead of appending to it, so there are still
        // two warehouses, not four.
        assertEquals(2, vm.getStorageList().size());

        vm.submitCartList();
        TestBackend.await(() -> vm.getSuccessLiveData().getValue().getIndex() == 2);
        List<Map<String, Object>> cart = backend.store.table("carts");
        assertEquals(2, cart.size());
        assertEquals(2L, cart.get(0).get("number"));
        // The rows keep the 2 + 1 split of the 3 pieces.
        assertEquals(1L, cart.get(1).get("number"));
    }
}
