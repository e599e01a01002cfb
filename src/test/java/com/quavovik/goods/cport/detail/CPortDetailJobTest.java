package com.quavovik.goods.cport.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CportSizeResultBean;
import com.quavovik.goods.cport.order.CPortOrderActivity;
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPortDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CPortDetailActivity screen = Robolectric.buildActivity(CPortDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.cport_detail_title);
        TestBackend.await(() -> "缓震跑鞋".contentEquals(title.getText()));

        assertEquals("S2002", ((TextView) screen.findViewById(R.id.cport_detail_goods_no)).getText().toString());
        assertEquals("699.0", ((TextView) screen.findViewById(R.id.cport_detail_price)).getText().toString());
    }

    /** A goods the seed offers only in an alliance activity (C3001) has its detail too. */
    @Test
    public void showsAnAllianceGoods() {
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
        KvStore.getInstance().getStore().putString("recommendedList", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPortDetailActivity.class)
                .putExtra("json_params", "{\"goods_no\":\"S2002\"}");
        CPortDetailActivity screen = Robolectric.buildActivity(CPortDetailActivity.class, intent).setup().get();
        RecyclerView similar = screen.findViewById(R.id.cport_common_params_recommend_rv);
        RecyclerView liked = screen.findViewById(R.id.cport_common_params_recommend_rv2);
        TestBackend.await(() -> similar.getChildCount() > 0 && liked.getChildCount() > 0);
        assertNotEquals("", ((TextView) liked.getChildAt(0).findViewById(R.id.adapter_recommend_item_title)).getText().toString());
        similar.getChildAt(0).performClick();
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
        screen.findViewById(R.id.cport_detail_cart_bt).performClick();
        Intent[] next = {null};
        TestBackend.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CPortOrderActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("editMode", false));
        CportSizeResultBean sizes = (CportSizeResultBean) next[0].getSerializableExtra("sizeResult");
        assertEquals("38", sizes.getSizeInfo().get(0).getSize1());
        assertEquals(699.0, sizes.getProxyPrice(), 0.001);
        screen.finish();
    }
}
