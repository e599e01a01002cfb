package com.quavovik.goods.common.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.storage2.KvStore;
import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsSizeBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.views.SizeListLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ordering from a warehouse of a goods (GoodsOrderActivity, opened with the extras the detail screens set): the
 * warehouse's sizes are listed, the quantities chosen make the total, and paying hands them to the checkout as the
 * saved "goods".
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderJobTest {

    private static GoodsSizeBean size(long id, String name, int stock) {
        GoodsSizeBean size = new GoodsSizeBean();
        size.setId(id);
        size.setSize1(name);
        size.setSize2("");
        size.setNum2(stock);
        size.setMarketprice(200.0);
        size.setDiscount(8.5f);
        size.setDiscountPrice(170.0);
        size.setSku_id(30000 + id);
        size.setWarehouse_id(101);
        return size;
    }

    @Test
    public void theChosenSizesMakeTheTotalAndGoToTheCheckout() throws Exception {
        GoodsStorageBean store = new GoodsStorageBean();
        store.setId(101);
        store.setWareHouseName("华东运动仓");
        store.setDiscount(8.5f);
        store.setInventorys(new ArrayList<>(Arrays.asList(size(1, "42", 3), size(2, "43", 1))));
        GoodsDetailBean goods = new GoodsDetailBean();
        goods.setGoods_no("C3001");
        goods.setName("缓震跑鞋");
        goods.setProduct_id(3001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderActivity.class)
                .putExtra("GoodsStorageBean", store).putExtra("goodsDetailBean", goods).putExtra("btnid", "b1");

        GoodsOrderActivity screen = Robolectric.buildActivity(GoodsOrderActivity.class, intent).setup().get();
        assertEquals("华东运动仓", ((TextView) screen.findViewById(R.id.goods_order_storage_title)).getText().toString());
        SizeListLayout sizes = screen.findViewById(R.id.goods_order_sll);
        assertEquals(2, sizes.getChildCount());

        View add = sizes.getChildAt(0).findViewById(R.id.adapter_goods_storage_add);
        add.performClick();
        add.performClick();
        assertEquals("2", ((TextView) screen.findViewById(R.id.goods_order_buy_num)).getText().toString());
        assertEquals("¥340.00", ((TextView) screen.findViewById(R.id.goods_order_total_money)).getText().toString());

        screen.findViewById(R.id.goods_order_pay_bt).performClick();
        JSONArray saved = new JSONArray(KvStore.getInstance().getStore().getString("goods", "[]"));
        assertEquals(1, saved.length());
        CartGoodsBean order = GsonUtils.fromJson(saved.getString(0), CartGoodsBean.class);
        assertEquals("C3001", order.getProductNo());
        CartSizeBean chosen = order.getProductList().get(0).getProduDtos().get(0);
        assertEquals(1, order.getProductList().get(0).getProduDtos().size());
        assertEquals(2, chosen.getNumber());
        assertEquals("42", chosen.getSize());
    }
}
