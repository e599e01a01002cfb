/*
 * Tests the legacy goods detail screen against the stub back end. Setup signs the session in with
 * login_status true, appUserCUser false and user u7. Each test navigates through TheRouter to the
 * route that UserSession gives, takes the started intent from the application shadow, and builds
 * GoodsActivity from it, so the extras pass through the router as they do in the app. The tests
 * cover the header, price and warehouse card with the parameters page, size labels for WC1001, the
 * card's figures carried into the order sheet, and collecting the goods then finding it in the
 * collection screen.
 */
package com.quavovik.goods.common.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.start.ViewHelp;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsPramsBean;
import com.quavovik.goods.common.order.GoodsOrderActivity;
import com.quavovik.goods.params.GoodsParamsActivity;
import com.quavovik.mine.bean.MineCollectionBean;
import com.quavovik.mine.collection.index.CollectGoodsActivity;
import com.quavovik.mine.collection.index.MineCollectionAdapter;
import com.quavovik.network.coroutines.HttpClient;
import com.therouter.TheRouter;
import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy goods detail (the goods route of a signed-in dealer, /goods/index, opened with "json_params" holding
 * goods_no): the goods is loaded from the back end, the header shows its name and number and the list its
 * warehouses; the parameters row opens the parameters page with the goods' parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsActivityJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        // With appUserCUser false the session is the signed-in dealer case whose goods route this
        // test uses.
        KvStore.getInstance().getStore().putBoolean("appUserCUser", false);
        KvStore.getInstance().getStore().putString("user_id", "u7");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheGoodsAndItsWarehousesAndOpensItsParameters() {
        // Under Robolectric, navigation only records a start intent; the next line fetches that
        // intent and builds the activity from it.
        TheRouter.build(UserSession.getInstance().getGoodsRoute()).withString("json_params", "{\"goods_no\":\"S2002\"}").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsActivity screen = Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
        // The loading skeleton stands in the refresh layout's place (the header is in it) until the goods come.
        TestBackend.await(() -> screen.findViewById(R.id.goods_detail_title) != null
                && "缓震跑鞋".contentEquals(((TextView) screen.findViewById(R.id.goods_detail_title)).getText()));

        assertEquals("货号：S2002", ((TextView) screen.findViewById(R.id.goods_detail_goods_no)).getText().toString());
        RecyclerView stores = screen.findViewById(R.id.goods_detail_store_rlv);
        assertEquals(1, stores.getAdapter().getItemCount());
        // The price reads one ¥, the warehouse card its figures, and a size both its names.
        assertEquals(View.GONE, screen.findViewById(R.id.goods_detail_price_symbol).getVisibility());
        assertEquals("¥699.00", ((TextView) screen.findViewById(R.id.goods_detail_price)).getText().toString());
        TestBackend.await(() -> stores.getChildCount() > 0);
        View card = stores.getChildAt(0);
        // Child views exist only after layout, which is why the test waits for a child before
        // reading the card's distribute rate and deadline.
        assertEquals("88%", ((TextView) card.findViewById(R.id.adapter_goods_store_distribute)).getText().toString());
        assertEquals("14:00", ((TextView) card.findViewById(R.id.adapter_goods_store_deadline)).getText().toString());
        // A size shows its first label with its second label in parentheses: 38 and 240 read
        // "38(240)".
        assertEquals("38(240)", ((TextView) card.findViewById(R.id.size_list_item_name)).getText().toString());

        screen.findViewById(R.id.goods_detail_info).performClick();
        // The parameters page is started from the activity itself, so the test reads the
        // activity's shadow rather than the application's.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsParamsActivity.class.getName(), next.getComponent().getClassName());
        // The parameters are passed as a Serializable GoodsPramsBean whose goods_no must match the
        // opened goods.
        assertEquals("S2002", ((GoodsPramsBean) next.getSerializableExtra("goodsPramsBean")).getGoods_no());
    }

    /** WC1001's 尺码库存 reads each size with its foot length (40(250)), and no size an empty "()". */
    @Test
    public void eachSizeReadsItsSecondLabel() {
        TheRouter.build(UserSession.getInstance().getGoodsRoute()).withString("json_params", "{\"goods_no\":\"WC1001\"}").navigation();
        GoodsActivity screen = Robolectric.buildActivity(GoodsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // A one-element array lets the lambda keep the RecyclerView it found for use after the
        // wait.
        RecyclerView[] stores = {null};
        TestBackend.await(() -> (stores[0] = screen.findViewById(R.id.goods_detail_store_rlv)) != null && stores[0].getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        // Fills shown from the card's size list view.
        ViewHelp.texts(stores[0].getChildAt(0).findViewById(R.id.adapter_goods_store_slv), shown);
        // Only texts containing "(" are kept, which drops the other labels in the list. A size
        // with an empty second label would read like "40()" and break the equality.
        assertEquals(List.of("40(250)", "41(255)", "42(260)"), shown.stream().filter(t -> t.contains("(")).collect(Collectors.toList()));
    }

    @Test
    public void theWarehouseCardAndItsOrderSheetShowTheWarehousesFigures() {
        TheRouter.build(UserSession.getInstance().getGoodsRoute()).withString("json_params", "{\"goods_no\":\"S2002\"}").navigation();
        GoodsActivity screen = Robolectric.buildActivity(GoodsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView[] stores = {null};
        TestBackend.await(() -> (stores[0] = screen.findViewById(R.id.goods_detail_store_rlv)) != null && stores[0].getChildCount() > 0);
        View card = stores[0].getChildAt(0);
        assertEquals("¥699.00", ((TextView) card.findViewById(R.id.adapter_goods_store_mark_price)).getText().toString());

        card.findViewById(R.id.adapter_goods_store_buy).performClick();
        // The order sheet is built from the intent that the card's buy button started.
        GoodsOrderActivity sheet = Robolectric.buildActivity(GoodsOrderActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        String figures = "";
        for (int id : new int[]{R.id.goods_order_storage_distribute, R.id.goods_order_storage_deadline, R.id.goods_order_storage_deliver}) {
            figures += ((TextView) sheet.findViewById(id)).getText() + " ";
        }
        // The loop appends a space after each of the three values, hence the trailing space.
        assertEquals("88% 14:00 72小时内发货 ", figures);
    }

    @Test
    public void collectingTheGoodsPutsItInMyCollection() {
        TheRouter.build(UserSession.getInstance().getGoodsRoute()).withString("json_params", "{\"goods_no\":\"S2002\"}").navigation();
        GoodsActivity screen = Robolectric.buildActivity(GoodsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Waiting for 收藏商品 ensures the collect state has loaded before the click, so the click
        // adds the goods rather than acting on an unloaded label.
        TestBackend.await(() -> screen.findViewById(R.id.goods_detail_collect_tv) != null
                && "收藏商品".contentEquals(((TextView) screen.findViewById(R.id.goods_detail_collect_tv)).getText()));
        screen.findViewById(R.id.goods_detail_collect_tv).performClick();
        TestBackend.await(() -> "已收藏".contentEquals(((TextView) screen.findViewById(R.id.goods_detail_collect_tv)).getText()));

        // Built with no intent; its list comes from the back end, so the goods collected above
        // must appear as the single row.
        CollectGoodsActivity collection = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        RecyclerView list = collection.findViewById(com.quavovik.mine.R.id.mine_collection_rv);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        MineCollectionBean row = (MineCollectionBean) ((MineCollectionAdapter) list.getAdapter()).getData().get(0);
        // The three fields are joined into one string so a single assertion checks number, name
        // and price together.
        assertEquals("S2002 缓震跑鞋 359.0", row.getProductNo() + " " + row.getProductName() + " " + row.getNewPrice());
    }
}
