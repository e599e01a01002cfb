package com.quavovik.mine.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.bean.FootprintBean;
import com.quavovik.goods.common.detail.FootprintPagingSource;
import com.quavovik.goods.common.detail.GoodsActivity;
import com.quavovik.mine.R;
import com.quavovik.mine.adapter.GoodsRecommendPagingAdapter;
import com.quavovik.mine.complaint.ComplaintTestSetup;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * My browsing footprint (started by class name: nothing in the app opens it): the days of user 10001's footprints
 * with their goods and the often viewed strip; in manage mode a chosen footprint is deleted at the back end and the
 * list reloads without it. The goods detail's footprint strip asks the same endpoint with displayPage 1 and
 * takes one flat page of them.
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintTest {
    /** The goods of the seeded searchGoods table, all on the first page of recommendations. */
    private static final int SEARCH_GOODS = 4;

    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static RecyclerView awaitList(FootprintActivity page) {
        RecyclerView[] list = {null};
        TestBackend.await(() -> (list[0] = page.findViewById(R.id.foot_print_rv)) != null && list[0].getAdapter() != null);
        return list[0];
    }

    @Test
    public void showsTheDaysAndDeletesAChosenFootprint() throws Exception {
        FootprintActivity page = (FootprintActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), FootprintActivity.class));
        // The loading skeleton stands in the list's place until the footprints come (in a full run, past the start).
        RecyclerView list = awaitList(page);
        RecyclerView often = page.findViewById(R.id.foot_print_hrv);
        // 12/15 with two goods, a divider, 12/14 with one
        TestBackend.await(() -> list.getAdapter().getItemCount() == 6 && often.getAdapter().getItemCount() == 2);

        ((Toolbar) page.findViewById(R.id.foot_print_tool)).getMenu().performIdentifierAction(R.id.action_edit, 0);
        // the rows are laid out on a screen-sized list
        TestBackend.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        // Laying the rows out asks for the next page, whose answer renews the page's copy of the rows: the choice is
        // made once it has come (the back end is local; a second is ample).
        long pageCame = System.currentTimeMillis() + 1500;
        TestBackend.await(() -> System.currentTimeMillis() > pageCame);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.await(() -> Integer.valueOf(1).equals(page.getViewModel().getCountLiveData().getValue()));
        // the page's buttons take one tap a second (the debouncing reads the device clock)
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.foot_print_edit_tv).performClick();

        TestBackend.await(() -> backend.store.find("footprints", "id", 1) == null && list.getAdapter().getItemCount() == 5);
        assertEquals(2, backend.store.table("footprints").size());
        assertNull(backend.store.find("footprints", "productNo", "S2002"));
    }

    /** A footprint names goods the back end holds: a tap on the day's first opens its detail with its name and warehouse. */
    @Test
    public void aFootprintOpensItsGoods() throws Exception {
        KvStore.getInstance().getStore().putBoolean("login_status", true).commit();
        FootprintActivity page = (FootprintActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), FootprintActivity.class));
        RecyclerView list = awaitList(page);
        TestBackend.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 6 && list.findViewHolderForAdapterPosition(1) != null;
        });
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsActivity detail = Robolectric.buildActivity(GoodsActivity.class, opened).setup().get();
        TestBackend.await(() -> detail.findViewById(com.quavovik.goods.R.id.goods_detail_title) != null
                && "缓震跑鞋".contentEquals(((TextView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_title)).getText()));
        assertEquals(1, ((RecyclerView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_store_rlv)).getAdapter().getItemCount());
    }

    @Test
    public void clearingAllShowsRecommendedGoods() throws Exception {
        FootprintActivity page = (FootprintActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), FootprintActivity.class));
        RecyclerView list = awaitList(page);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 6);

        ((Toolbar) page.findViewById(R.id.foot_print_tool)).getMenu().performIdentifierAction(R.id.action_clear, 0);
        ComplaintTestSetup.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部清空").performClick();

        RecyclerView recommended = page.findViewById(R.id.foot_print_recommend_rv);
        TestBackend.await(() -> backend.store.table("footprints").isEmpty() && list.getAdapter().getItemCount() == 0
                && recommended.getAdapter() instanceof GoodsRecommendPagingAdapter && recommended.getAdapter().getItemCount() == SEARCH_GOODS);
        assertEquals(View.VISIBLE, page.findViewById(R.id.foot_print_recommend_label).getVisibility());
    }

    @Test
    public void theGoodsDetailTakesAFlatPage() throws Exception {
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        PagingSource.LoadResult<Integer, FootprintBean> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new FootprintPagingSource(last -> Unit.INSTANCE).load(new PagingSource.LoadParams.Refresh<>(null, 16, false), c));
        assertTrue(String.valueOf(result), result instanceof PagingSource.LoadResult.Page);
        List<FootprintBean> rows = ((PagingSource.LoadResult.Page<Integer, FootprintBean>) result).getData();
        assertEquals(3, rows.size());
        assertEquals("S2002", rows.get(0).getProductNo());
    }
}
