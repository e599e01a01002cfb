/*
 * Tests BradaViaViewModel directly, built with a real BradaViaApi. The first test asks StubBackend
 * for user 10001's addresses and waits on the success LiveData through the local await. The second
 * calls mergeSizeIntoGoods with hand-built beans and makes no request. Unlike the screen tests,
 * setup here sets no network-connected flag.
 */
package com.quavovik.goods.bulk.pay;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.common.bean.OrderSizeBean;
import com.quavovik.goods.bean.CommonGoodsBean;
import com.quavovik.goods.bean.UpdateSizeBean;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.ArrayList;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Bulk checkout job: BradaViaViewModel (the view model BradaViaActivity injects) starts its address tree from the
 * user's default address on the stand-in back end, through BradaViaApi and its OnAddressAdded callback.
 */
@RunWith(RobolectricTestRunner.class)
public class BradaViaViewModelTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Polls up to 200 times at 25 ms, idling the main looper so posted values arrive. It returns
     * null on timeout rather than failing.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void theDefaultAddressStartsTheAddressList() throws Exception {
        BradaViaViewModel model = new BradaViaViewModel(new BradaViaApi());

        model.requestUserAddresses();

        MvvmDataBean.MvvmSuccessBean success = await(model.getSuccessLiveData());
        // Index 4 tags the address request. The list starts with exactly one entry, the default
        // address.
        assertEquals(4, success.getIndex());
        assertEquals(1, model.getAddressList().size());
        assertEquals("文三路 90 号 3 楼", model.getAddressList().get(0).getRecv_adress());
    }

    /** Moving 3 pieces of a size to an address that already holds 2 of that sku leaves 5 there. */
    @Test
    public void aMovedSizeAddsTheChosenQuantity() {
        BradaViaViewModel model = new BradaViaViewModel(new BradaViaApi());
        // The goods already holds 2 pieces of sku 7.
        OrderSizeBean held = new OrderSizeBean();
        held.setSkuId(7L);
        held.setNum(2);
        CommonGoodsBean goods = new CommonGoodsBean();
        goods.setSizeBeanList(new ArrayList<>());
        goods.getSizeBeanList().add(held);
        // The original bean holds 10 pieces of the same sku. It is not the amount that should be
        // added.
        OrderSizeBean original = new OrderSizeBean();
        original.setSkuId(7L);
        original.setNum(10);
        UpdateSizeBean moved = new UpdateSizeBean();
        moved.setOldSizeBean(original);
        // Three pieces are moved. The merge finds sku 7 in the goods and adds this number, 2 + 3 =
        // 5, not the original's 10, which would give 12.
        moved.setNumber(3);

        model.mergeSizeIntoGoods(goods, moved);

        // The assertion reads the bean that was already in the list, so the merge must update it
        // in place rather than append a new one.
        assertEquals(5, held.getNum());
    }
}
