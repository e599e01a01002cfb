package com.quavovik.goods.alliance.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.ViewHelp;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.quavovik.goods.R;
import com.quavovik.goods.alliance.order.AllianceOrderActivity;
import com.quavovik.goods.cart.index.CartActivity;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The alliance detail (/goods/AllianceDetail, opened with goods_no, hdId and hd_type): the goods of the activity is
 * loaded from the back end and the screen shows its name, number and the warehouses that offer it; its cart button puts
 * the activity's sizes (each warehouse's pack, as the screen shows it) into the user's alliance cart, and a warehouse's 购买
 * opens its order sheet, whose cart button adds the numbers chosen there.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceDetailJobTest {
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

    @Test
    public void showsTheGoodsAndItsWarehouses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceDetailActivity.class)
                .putExtra("goods_no", "C3001").putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceDetailActivity screen = Robolectric.buildActivity(AllianceDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.alliance_detail_good_name);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(name.getText()));

        assertEquals("C3001", ((TextView) screen.findViewById(R.id.alliance_detail_good_no)).getText().toString());
        RecyclerView stores = screen.findViewById(R.id.alliance_detail_store_rlv);
        assertEquals(2, stores.getAdapter().getItemCount());
    }

    @Test
    public void aWarehousesSizesShowAndItsOrderSheetAddsWhatTheUserChose() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceDetailActivity.class)
                .putExtra("goods_no", "C3001").putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceDetailActivity screen = Robolectric.buildActivity(AllianceDetailActivity.class, intent).setup().get();
        RecyclerView stores = screen.findViewById(R.id.alliance_detail_store_rlv);
        // The content stands between the title bar and the bottom bar, and the warehouses' rows show their sizes.
        TestBackend.await(() -> stores.findViewHolderForAdapterPosition(0) != null);
        View row = stores.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(screen.findViewById(R.id.alliance_detail_good_name).getHeight() > 0);
        assertTrue(row.findViewById(R.id.adapter_alliance_store_slv).getHeight() > 0);

        // 购买 of the first warehouse (华东运动仓) opens its order sheet; one pair chosen there goes into the cart.
        View buy = row.findViewById(R.id.adapter_alliance_store_buy);
        assertTrue(buy.isShown());
        buy.performClick();
        Intent toSheet = Shadows.shadowOf(screen).getNextStartedActivity();
        AllianceOrderActivity sheet = Robolectric.buildActivity(AllianceOrderActivity.class, toSheet).setup().get();
        sheet.findViewById(R.id.adapter_goods_storage_add).performClick();
        sheet.findViewById(R.id.alliance_order_cart_bt).performClick();
        TestBackend.await(() -> backend.store.table("carts").size() == 1);
        assertEquals(101L, backend.store.table("carts").get(0).get("wareHouseId"));
        assertEquals(1L, backend.store.table("carts").get(0).get("number"));
    }

    @Test
    public void theCartButtonPutsThePackInTheAllianceCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceDetailActivity.class)
                .putExtra("goods_no", "C3001").putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceDetailActivity screen = Robolectric.buildActivity(AllianceDetailActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.alliance_detail_good_name);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(name.getText()));

        screen.findViewById(R.id.alliance_detail_bottom_cart_bt).performClick();
        TestBackend.await(() -> backend.store.table("carts").size() == 2);
        Map<String, Object> row = backend.store.table("carts").get(0);
        assertEquals(3L, row.get("shop"));
        assertEquals(9L, row.get("hdId"));
        assertEquals(101L, row.get("wareHouseId"));
        assertEquals("260", row.get("size1"));
        assertEquals(2L, row.get("number"));
    }

    /** The order sheet refuses 加入购物车 with no size chosen, and its cart icon opens the cart. */
    @Test
    public void theOrderSheetRefusesAnEmptyAddAndItsCartIconOpensTheCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceDetailActivity.class)
                .putExtra("goods_no", "C3001").putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceDetailActivity screen = Robolectric.buildActivity(AllianceDetailActivity.class, intent).setup().get();
        RecyclerView stores = screen.findViewById(R.id.alliance_detail_store_rlv);
        TestBackend.await(() -> stores.findViewHolderForAdapterPosition(0) != null);
        stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_alliance_store_buy).performClick();
        Intent toSheet = Shadows.shadowOf(screen).getNextStartedActivity();
        AllianceOrderActivity sheet = Robolectric.buildActivity(AllianceOrderActivity.class, toSheet).setup().get();
        sheet.findViewById(R.id.alliance_order_cart_bt).performClick();
        TestBackend.await(() -> sheet.getViewModel().getErrorLiveData().getValue() != null);
        assertEquals("请选择尺码", sheet.getViewModel().getErrorLiveData().getValue().getMsg());
        assertEquals(0, backend.store.table("carts").size());
        sheet.findViewById(R.id.alliance_order_cart).performClick();
        assertEquals(CartActivity.class.getName(), Shadows.shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pull up at the end of the warehouses loads more, and once they are in the footer goes back down. */
    @Test
    public void aPullUpLoadsMoreAndTheFooterGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceDetailActivity.class)
                .putExtra("goods_no", "C3001").putExtra("hdId", 9L).putExtra("hd_type", 1);
        AllianceDetailActivity screen = Robolectric.buildActivity(AllianceDetailActivity.class, intent).setup().get();
        RecyclerView stores = screen.findViewById(R.id.alliance_detail_store_rlv);
        TestBackend.await(() -> stores.findViewHolderForAdapterPosition(0) != null);
        SmartRefreshLayout refresh = screen.findViewById(R.id.alliance_detail_refresh);
        for (int drag = 0; drag < 3 && refresh.getState() == RefreshState.None; drag++) {
            ViewHelp.swipe(screen::dispatchTouchEvent, 160, 420, -30);
        }
        assertTrue(refresh.getState() != RefreshState.None);
        // The footer's animations run on the frame clock: let it go on while waiting.
        TestBackend.await(() -> {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return refresh.getState() == RefreshState.None;
        });
    }
}
