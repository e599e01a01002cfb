/*
 * Opens the video centre through the router for video 501 and asks it to open the goods list.
 * GoodsListActivity is then started from the intent that call sent. The first test checks the
 * list's content, paging, and how a row tap opens a goods detail and finishes the list. The second
 * follows a row through the multi-store detail, the order sheet and password payment, then reads
 * the paid trade back from the back end's trades table. Loads are asynchronous, so every step
 * waits on a view or list condition with TestBackend.await.
 */
package com.quavovik.home.video.goods;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.quavovik.common.bean.VideoGoodsBean;
import com.quavovik.goods.common.detail.CommonDetailAdapter;
import com.quavovik.goods.common.order.GoodsOrderActivity;
import com.quavovik.goods.common.order.GoodsOrderJobTest;
import com.quavovik.goods.multi.detail.MultiDetailActivity;
import com.quavovik.goods.password.PwdPayActivity;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.video.VideoCenterActivity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The goods of a video (GoodsListActivity) as the video centre opens it for the video shown: the video's goods,
 * a page of ten at a time, in a sheet that loads more as it is pulled up; a row opens its goods while the sale is on.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGoodsListTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        // Starts the home back end signed in as user 10001, and stop() stops it after each test.
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void listsTheVideosGoods() throws Exception {
        VideoCenterActivity centre = (VideoCenterActivity) AppStart.start(AppStart.intentFor("/video/Video").putExtra("id", 501L));
        await(() -> centre.videoList.size() == 5);
        // openGoodsList only starts an intent, so the list activity is built from that same intent
        // to get its extras.
        centre.openGoodsList();
        Intent opened = Shadows.shadowOf(centre).getNextStartedActivity();
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, opened).setup().get();
        await(() -> list.goodsList.size() == 5);
        assertEquals("S2001", ((VideoGoodsBean) list.goodsList.get(0)).getGoods_no());
        // Five goods fit in one page of ten, so totalPage is 1 and pulling up loads nothing more.
        assertEquals(1, list.totalPage);

        // The sheet's list is what its refresh layout loads more into, and a tap on a row opens the goods.
        assertSame(list.refreshLayout, list.goodsRecyclerView.getParent());
        // Rows exist only once layout has given the list a height, and clicking before then would
        // find no child.
        await(() -> list.goodsRecyclerView.getHeight() > 0 && list.goodsRecyclerView.getChildCount() > 0);
        // Child 1 is the second row, whose goods number is S2002.
        list.goodsRecyclerView.getChildAt(1).performClick();
        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("S2002", new JSONObject(detail.getStringExtra("json_params")).getString("goods_no"));
        // Opening a goods detail also finishes the list.
        assertTrue(list.isFinishing());
        centre.finish();
    }

    /** The video's 跑步袜 (S2005) opens its detail, and a size of it is bought at the price its row shows. */
    @Test
    public void theSocksOpenAndAreBoughtAtTheirRowsPrice() throws Exception {
        // RetrofitClient is initialised and pointed at the same base URL before the goods detail,
        // order and payment screens are started.
        network.RetrofitClient.init(RuntimeEnvironment.getApplication());
        network.RetrofitClient.getInstance().baseUrl(config.ApiConfig.BASE_URL);
        VideoCenterActivity centre = (VideoCenterActivity) AppStart.start(AppStart.intentFor("/video/Video").putExtra("id", 501L));
        await(() -> centre.videoList.size() == 5);
        centre.openGoodsList();
        GoodsListActivity list = (GoodsListActivity) AppStart.start(Shadows.shadowOf(centre).getNextStartedActivity());
        // The wait is for all five rows to be laid out, so that child 4 is the fifth row, the
        // socks.
        await(() -> list.goodsRecyclerView.getChildCount() == 5);
        android.view.View socks = list.goodsRecyclerView.getChildAt(4);
        assertEquals("跑步袜", ((TextView) socks.findViewById(com.quavovik.home.R.id.adapter_goods_more_title)).getText().toString());
        // The row's price text is kept so it can be compared with the order sheet's total.
        String price = ((TextView) socks.findViewById(com.quavovik.home.R.id.adapter_goods_more_money)).getText().toString();
        socks.performClick();

        MultiDetailActivity detail = (MultiDetailActivity) AppStart.start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView[] stores = {null};
        // Waits until the title reads 跑步袜 and the store list exists. The list must also have a
        // row, and its first adapter item must be non-empty. The list is written into a
        // one-element array because a lambda cannot assign a local variable.
        await(() -> "跑步袜".contentEquals(((TextView) detail.findViewById(com.quavovik.goods.R.id.multi_detail_title)).getText())
                && (stores[0] = detail.findViewById(com.quavovik.goods.R.id.multi_common_store_rlv)) != null && stores[0].getChildCount() > 0
                && !((CommonDetailAdapter) stores[0].getAdapter()).getItem(0).isEmpty());
        // The buy button of the first store row opens the order sheet.
        stores[0].getChildAt(0).findViewById(com.quavovik.goods.R.id.adapter_goods_store_buy).performClick();
        GoodsOrderActivity sheet = (GoodsOrderActivity) AppStart.start(Shadows.shadowOf(detail).getNextStartedActivity());
        ((ViewGroup) sheet.findViewById(com.quavovik.goods.R.id.goods_order_sll)).getChildAt(0).findViewById(com.quavovik.goods.R.id.adapter_goods_storage_add).performClick();
        // Adding one unit of the first size makes the total "¥" followed by the row's price, so
        // the list and order screens must agree on the price.
        assertEquals("¥" + price, ((TextView) sheet.findViewById(com.quavovik.goods.R.id.goods_order_total_money)).getText().toString());

        // The helper submits the sheet and returns the intent for the password payment screen.
        PwdPayActivity paying = (PwdPayActivity) AppStart.start(GoodsOrderJobTest.submitAtTheCheckout(sheet));
        ((TextView) paying.findViewById(com.quavovik.goods.R.id.pwd_pay_et)).setText("123456");
        paying.findViewById(com.quavovik.goods.R.id.pwd_pay_pay).performClick();
        // The payment screen finishes after a successful payment, which is the signal that the
        // trade has been written.
        await(paying::isFinishing);
        // The last row of the trades table is taken as the trade just paid.
        Map<String, Object> trade = home.backend.store.table("trades").get(home.backend.store.table("trades").size() - 1);
        assertEquals("paid", trade.get("status"));
        assertEquals("S2005", ((Map<?, ?>) ((List<?>) trade.get("goods")).get(0)).get("goods_no"));
    }
}
