/*
 * Robolectric tests drive the C-user goods detail screen against a local back end that is started
 * before each test and stopped after it. Setup sets the store flags appNetworkConnectState and
 * appUserCUser to true and user_id to "u7". Each test builds the activity with a "json_params"
 * extra holding goods_no and waits through TestBackend.await until the asynchronous load has
 * filled the views. It then clicks a control and checks, through Robolectric shadows, the next
 * started activity or service, a label or the drawer state. The open helper wraps the
 * build-and-wait-for-title steps that the later tests share.
 */
package com.quavovik.goods.cport.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CportSizeResultBean;
import com.quavovik.goods.common.pay.CommonPayActivity;
import com.quavovik.goods.cport.order.CPortOrderActivity;
import com.quavovik.mine.collection.index.CollectGoodsActivity;
import com.quavovik.share.ShareIntentService;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The goods detail for C users (/goods/cIndex, opened like the other detail screens with "json_params" holding
 * goods_no): the goods is loaded from the back end and the header shows its name, number and price.
 */
@RunWith(RobolectricTestRunner.class)
public class CPortDetailJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        // The store entries are written before any screen is built, so they are already in place
        // whenever a screen reads them during setup.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putBoolean("appUserCUser", true);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheGoods() {
        // The screen takes its goods number from a JSON string in "json_params", not from a
        // separate extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPortDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CPortDetailActivity screen = Robolectric.buildActivity(CPortDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.cport_detail_title);
        // The title fills only after the goods arrives, so asserting right after setup() could see
        // an empty view; await polls until the name appears.
        TestBackend.await(() -> "缓震跑鞋".contentEquals(title.getText()));

        assertEquals("S2002", ((TextView) screen.findViewById(R.id.cport_detail_goods_no)).getText().toString());
        // The price shows as "699.0", the default string form of a double, not as formatted money.
        assertEquals("699.0", ((TextView) screen.findViewById(R.id.cport_detail_price)).getText().toString());
    }

    /** A goods the seed offers only in an alliance activity (C3001) has its detail too. */
    @Test
    public void showsAnAllianceGoods() {
        // C3001 has the same name as S2002 but a different price, so the 599.0 below shows that
        // this goods' own price was loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPortDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"C3001\"}");
        CPortDetailActivity screen = Robolectric.buildActivity(CPortDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.cport_detail_title);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(title.getText()));
        assertEquals("599.0", ((TextView) screen.findViewById(R.id.cport_detail_price)).getText().toString());
        screen.finish();
    }

    /** 相似推荐 and 猜你喜欢 list the goods like it, and a goods tapped there opens its detail. */
    @Test
    public void listsTheGoodsLikeIt() {
        // recommendedList is written before the screen is built, so the lists do not depend on
        // what an earlier test left in the store.
        KvStore.getInstance().getStore().putString("recommendedList", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPortDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CPortDetailActivity screen = Robolectric.buildActivity(CPortDetailActivity.class, intent).setup().get();
        RecyclerView similar = screen.findViewById(R.id.cport_common_params_recommend_rv);
        RecyclerView liked = screen.findViewById(R.id.cport_common_params_recommend_rv2);
        // getChildCount counts the row views laid out, not adapter items, so the wait ends only
        // once both lists have drawn at least one row.
        TestBackend.await(() -> similar.getChildCount() > 0 && liked.getChildCount() > 0);
        assertNotEquals("", ((TextView) liked.getChildAt(0).findViewById(R.id.adapter_recommend_item_title)).getText().toString());
        similar.getChildAt(0).performClick();
        // The tapped recommendation starts another CPortDetailActivity, that is, a detail screen
        // for the tapped goods.
        assertEquals(CPortDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.finish();
    }

    /** 加入购物车 loads the goods' sizes and opens the order sheet with them, set to add them to the cart. */
    @Test
    public void addingToTheCartOpensTheOrderSheetWithItsSizes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPortDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CPortDetailActivity screen = Robolectric.buildActivity(CPortDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.cport_detail_title);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(title.getText()));
        // The title is awaited first so the click acts on a loaded goods.
        screen.findViewById(R.id.cport_detail_cart_bt).performClick();
        // The lambda can capture only effectively final locals, so the intent it finds is stored
        // in a one-element array.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so the value must be kept on the
        // first non-null poll; a second call would return null.
        TestBackend.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CPortOrderActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("editMode", false));
        // The sizes travel to the order sheet as a serialized CportSizeResultBean under
        // "sizeResult", with the first size "38" and a proxy price equal to the 699.0 shown on the
        // detail.
        CportSizeResultBean sizes = (CportSizeResultBean) next[0].getSerializableExtra("sizeResult");
        assertEquals("38", sizes.getSizeInfo().get(0).getSize1());
        assertEquals(699.0, sizes.getProxyPrice(), 0.001);
        screen.finish();
    }

    /**
     * Builds a detail screen for goodsNo and returns it only after its title equals name, so
     * callers start from a loaded goods.
     */
    private static CPortDetailActivity open(String goodsNo, String name) {
        // The goods number is placed into the JSON by string concatenation, so goodsNo must not
        // contain characters that need escaping.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPortDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"" + goodsNo + "\"}");
        CPortDetailActivity screen = Robolectric.buildActivity(CPortDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.cport_detail_title);
        TestBackend.await(() -> name.contentEquals(title.getText()));
        return screen;
    }

    /** 立即购买, one pair of a size, 确定: the checkout charges the pair at the detail's price. */
    @Test
    public void buyingChargesTheDetailsPrice() {
        // C3001 is used so the checkout total can be compared with its 599 price.
        CPortDetailActivity screen = open("C3001", "缓震跑鞋");
        screen.findViewById(R.id.cport_detail_pay_bt).performClick();
        Intent[] next = {null};
        TestBackend.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // The sheet is built from the captured intent, because a started activity does not come up
        // on its own under Robolectric.
        CPortOrderActivity sheet = Robolectric.buildActivity(CPortOrderActivity.class, next[0]).setup().get();
        RecyclerView sizes = sheet.findViewById(R.id.cport_order_rlv);
        TestBackend.await(() -> sizes.getChildCount() > 0);
        // Adds one pair of the first size listed.
        sizes.getChildAt(0).findViewById(R.id.adapter_cport_order_size_add).performClick();
        sheet.findViewById(R.id.cport_order_bottom_bt).performClick();
        // The pay screen's intent is read from the application's shadow, not from the sheet's.
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        CommonPayActivity pay = Robolectric.buildActivity(CommonPayActivity.class, next[0]).setup().get();
        // One pair at 599 shows as "¥599.00", with the currency sign and two decimals.
        TestBackend.await(() -> "¥599.00".contentEquals(pay.getViewDataBinding().priceTv.getText()));
    }

    /** 收藏 on a goods offered only in an alliance activity collects it: my collection lists it. */
    @Test
    public void collectingPutsTheGoodsInMyCollection() {
        CPortDetailActivity screen = open("C3001", "缓震跑鞋");
        TextView collect = screen.findViewById(R.id.cport_detail_collect_tv);
        collect.performClick();
        // The label changes to 已收藏 once the collect request has succeeded.
        TestBackend.await(() -> "已收藏".contentEquals(collect.getText()));
        CollectGoodsActivity collection = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        RecyclerView list = collection.findViewById(com.quavovik.mine.R.id.mine_collection_rv);
        // Exactly one item shows that the goods was stored in the collection once.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** 分享 opens the share sheet; its WeChat button shares the goods' page under its name. */
    @Test
    public void sharingSendsTheGoodsPage() {
        CPortDetailActivity screen = open("C3001", "缓震跑鞋");
        screen.findViewById(R.id.cport_detail_share).performClick();
        // The share sheet is not reached through the screen; it is fetched through
        // AppStart.dialog().
        Dialog sheet = AppStart.dialog();
        sheet.findViewById(com.quavovik.share.R.id.share_dialog_sheet_wx).performClick();
        // The WeChat button starts a service rather than an activity, so the service queue is
        // read.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ShareIntentService.class.getName(), share.getComponent().getClassName());
        assertEquals("缓震跑鞋", share.getStringExtra("title"));
        // Only the end of the link is checked, so the host part of the URL may change without
        // breaking the test.
        assertTrue(share.getStringExtra("linkUrl").endsWith("goodsNo=C3001"));
    }

    /** The footprint button opens the footprint drawer with the goods the user has looked at; its left strip closes it. */
    @Test
    public void footprintButtonOpensTheFootprints() {
        // Replaces the "u7" set in setup, so the footprints awaited below are looked up under this
        // user id.
        KvStore.getInstance().getStore().putString("user_id", "10001");
        CPortDetailActivity screen = open("S2002", "缓震跑鞋");
        screen.findViewById(R.id.cport_detail_foot).performClick();
        // The binding's root view is the DrawerLayout that holds the footprint panel.
        DrawerLayout drawer = (DrawerLayout) screen.getBinding().getRoot();
        android.view.View footprint = screen.findViewById(R.id.cport_detail_footprint_cl);
        RecyclerView rows = screen.findViewById(R.id.cport_detail_footprint_rlv);
        TestBackend.await(() -> drawer.isDrawerOpen(footprint) && rows.getChildCount() > 0);
        screen.findViewById(R.id.cport_detail_footprint_left).performClick();
        // The close is checked right after the click, without waiting.
        assertTrue(!drawer.isDrawerOpen(footprint));
    }
}
