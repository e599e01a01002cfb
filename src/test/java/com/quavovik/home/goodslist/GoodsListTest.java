/*
 * Tests the goods list of an applied source: its paging source loads pages of six, and on the
 * first load hands the header picture, title and message to a callback. The load helper runs the
 * paging source's suspending load to completion and requires a Page result. The source's goods
 * also open a detail screen, and the sales-count formatter turns counts into coarse labels.
 */
package com.quavovik.home.goodslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.bean.SearchGoodsBean;
import com.quavovik.home.source.GoodsListPagingSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods list of an applied source (/home/goodsList): GoodsListPage's pager loads the source's goods page by
 * page and hands the header texts to the view model's state; the cards show sales counts in coarse buckets.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    /**
     * Builds a Refresh request for the given page key with a load size of 6 and no placeholders,
     * then blocks on the suspending load. An error result fails the test with the result's text as
     * the message.
     */
    @SuppressWarnings("unchecked")
    private PagingSource.LoadResult.Page<Integer, SearchGoodsBean> load(GoodsListPagingSource source, int page) throws Exception {
        PagingSource.LoadParams<Integer> params = new PagingSource.LoadParams.Refresh<>(page, 6, false);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.load(params, c));
        assertTrue(String.valueOf(result), result instanceof PagingSource.LoadResult.Page);
        return (PagingSource.LoadResult.Page<Integer, SearchGoodsBean>) result;
    }

    @Test
    public void anAppliedSourcePagedWithItsHeader() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("applySourceDetail", "夏季清仓");
        map.put("applybrand", "");
        map.put("applyParam", "");
        List<String> header = new ArrayList<>();
        // The header callback records each call as "picture|title". Page 1's load reports
        // "夏季清仓专场|全场低至三折".
        GoodsListPagingSource source = new GoodsListPagingSource(map, null, (pic, title, message) -> {
            header.add(pic + "|" + title);
            return Unit.INSTANCE;
        });

        // Page 1 holds 6 goods, has no previous key and points to key 2.
        PagingSource.LoadResult.Page<Integer, SearchGoodsBean> first = load(source, 1);
        assertEquals(6, first.getData().size());
        assertEquals("GL001", first.getData().get(0).getGoodsNo());
        assertNull(first.getPrevKey());
        assertEquals(Integer.valueOf(2), first.getNextKey());
        assertEquals("夏季清仓专场|全场低至三折", header.get(0));

        // Page 2 holds the remaining 2 goods, the second being GL008, so the source has 8 in all;
        // its previous key is 1.
        PagingSource.LoadResult.Page<Integer, SearchGoodsBean> second = load(source, 2);
        assertEquals(2, second.getData().size());
        assertEquals("GL008", second.getData().get(1).getGoodsNo());
        assertEquals(Integer.valueOf(1), second.getPrevKey());
    }

    /** A card's tap (the view model's goods click) opens the list goods' detail with its name, price and size's warehouse. */
    @Test
    public void aListGoodsOpensItsDetail() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("applySourceDetail", "夏季清仓");
        map.put("applybrand", "");
        map.put("applyParam", "");
        // The second goods of page 1, opened through the view model's click handler just as a card
        // tap would open it.
        SearchGoodsBean second = load(new GoodsListPagingSource(map, null, (pic, title, message) -> Unit.INSTANCE), 1).getData().get(1);
        new GoodsListViewModel().onGoodsClick(second);

        // The click starts the detail activity through the application context, so the started
        // intent is read from the application's shadow.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.quavovik.goods.common.detail.GoodsActivity detail = org.robolectric.Robolectric.buildActivity(
                com.quavovik.goods.common.detail.GoodsActivity.class, opened).setup().get();
        backend.TestBackend.await(() -> detail.findViewById(com.quavovik.goods.R.id.goods_detail_title) != null
                && "速干短袖".contentEquals(((android.widget.TextView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_title)).getText()));
        assertEquals("¥197.00", ((android.widget.TextView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_price)).getText().toString());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_store_rlv)).getAdapter().getItemCount());
    }

    @Test
    public void salesCountsInBuckets() {
        // Counts map to coarse labels: 250 becomes "200+", 4321 becomes "4000+", 123456 becomes
        // "12万+", and 88 is shown as it is.
        assertEquals("200+", GoodsListPageKt.formatSalesCount(250));
        assertEquals("4000+", GoodsListPageKt.formatSalesCount(4321));
        assertEquals("12万+", GoodsListPageKt.formatSalesCount(123456));
        assertEquals("88", GoodsListPageKt.formatSalesCount(88));
    }
}
