/*
 * Two tests build the goods parameters screen. The first needs no back end: it passes a
 * GoodsPramsBean with only name, brand, number and season set, then checks the fixed rows and the
 * fold arrow. The second starts a local back end itself and opens the screen with "type" 12, then
 * waits for the recommendation label and list. The class has no @Before or @After, so each test
 * does its own setup.
 */
package com.quavovik.goods.params;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsPramsBean;
import com.quavovik.goods.bean.GoodRecommendBean;
import com.quavovik.goods.params.common.GoodsCommonParamsActivity;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The goods parameters page (opened from the goods detail with the goods' parameters): the rows name, brand, number,
 * price, season, date, material, series, selling points and details, folded to the first three until opened.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommonParamsJobTest {

    @Test
    public void listsTheParametersOfTheGoods() {
        GoodsPramsBean params = new GoodsPramsBean();
        params.setName("缓震跑鞋");
        params.setBname("星河");
        params.setGoods_no("C3001");
        params.setSeason("2024春");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsCommonParamsActivity.class)
                .putExtra("goodsPramsBean", params);
        GoodsCommonParamsActivity screen =
                Robolectric.buildActivity(GoodsCommonParamsActivity.class, intent).setup().get();

        ViewGroup rows = screen.findViewById(R.id.goods_params_info_el);
        // Ten rows appear although only four fields were set, so a row is drawn for each field
        // whether or not it has a value.
        assertEquals(10, rows.getChildCount());
        assertEquals("货号", ((TextView) rows.getChildAt(2).findViewById(R.id.layout_info_key)).getText().toString());
        assertEquals("C3001", ((TextView) rows.getChildAt(2).findViewById(R.id.layout_info_value)).getText().toString());
        // Row 4 holds the season.
        assertEquals("2024春", ((TextView) rows.getChildAt(4).findViewById(R.id.layout_info_value)).getText().toString());

        TextView more = screen.findViewById(R.id.goods_params_info_more);
        screen.findViewById(R.id.goods_params_info_arrow).performClick();
        // After the arrow is tapped, the label reads the goods_params_info_expand string.
        assertEquals(screen.getString(R.string.goods_params_info_expand), more.getText().toString());
    }

    /** Opened as the integrated detail opens it for requestType 12: the goods like it are listed, those of its category first. */
    @Test
    public void listsTheGoodsLikeIt() throws Exception {
        StubBackend backend = TestBackend.start();
        // try/finally stops the back end even when an assertion fails, since there is no @After
        // here.
        try {
            HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
            KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
            // The recommendations awaited below are loaded under user id "10001".
            KvStore.getInstance().getStore().putString("user_id", "10001");
            GoodsPramsBean params = new GoodsPramsBean();
            params.setName("缓震跑鞋");
            params.setGoods_no("S2002");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsCommonParamsActivity.class)
                    .putExtra("goodsPramsBean", params).putExtra("type", 12);
            GoodsCommonParamsActivity screen = Robolectric.buildActivity(GoodsCommonParamsActivity.class, intent).setup().get();
            TextView label = screen.findViewById(R.id.goods_common_params_recommend_label);
            TestBackend.await(() -> "更多同行补货案例".contentEquals(label.getText()));
            RecyclerView list = screen.findViewById(R.id.goods_common_params_recommend_rv);
            assertEquals(3, list.getAdapter().getItemCount());
            // The adapter is a BaseQuickAdapter, so item 0 is read through getItem and cast to
            // GoodRecommendBean.
            assertEquals("S2001", ((GoodRecommendBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getGoodsNo());
            // The screen is finished before the back end stops in the finally block.
            screen.finish();
        } finally {
            backend.stop();
        }
    }
}
