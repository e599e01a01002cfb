/*
 * Tests the new-customer zone: its category tabs, the goods list of one category fetched page by
 * page, and the screen as the router opens it, up to a tapped row opening its goods' detail. The
 * list view model must be given a category with setCidTwo before fetchPage, which reports whether
 * a request was sent and refuses one after the last page. Tests clear the goods LiveData before a
 * fetch so that the await sees the new page rather than the previous value.
 */
package com.quavovik.home.customer;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.bean.NewCustomerGoodsBean;
import com.quavovik.home.customer.list.CustomerListRepository;
import com.quavovik.home.customer.list.NewCustomerListViewModel;
import com.quavovik.home.customer.view.CNewCustomerViewModel;
import com.quavovik.home.customer.view.CustomerAction;
import com.quavovik.home.customer.view.CustomerListLoader;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-customer zone (/home/newCustomer): its category tabs after the fixed "精选推荐" tab, and a category's
 * goods list page by page, best sellers first, until the last page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCustomerTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void tabsThenACategoryPagedToItsEnd() throws Exception {
        CNewCustomerViewModel zone = new CNewCustomerViewModel(new CustomerListLoader());
        zone.dispatch(CustomerAction.GetTabListAction.INSTANCE);
        // Four tabs: the fixed "精选推荐" tab first, then the categories, the first of which has
        // cidTwo 201.
        await(() -> zone.getUiState().getTabList().size() == 4);
        assertEquals("精选推荐", zone.getUiState().getTabList().get(0).getCnameTwo());
        assertEquals(201L, zone.getUiState().getTabList().get(1).getCidTwo());

        NewCustomerListViewModel list = new NewCustomerListViewModel(new CustomerListRepository());
        list.setCidTwo(201L);
        // true means a request went out; page 1 brings 10 goods, led by NC0001, and leaves
        // noMoreData false.
        assertTrue(list.fetchPage(1));
        await(() -> list.getGoodsLiveData().getValue() != null);
        List<NewCustomerGoodsBean> first = list.getGoodsLiveData().getValue();
        assertEquals(10, first.size());
        assertEquals("NC0001", first.get(0).getGoodsNo());
        assertFalse(list.getNoMoreData());

        list.getGoodsLiveData().setValue(null);
        // Page 3 is fetched directly and returns only 2 goods, which sets noMoreData.
        assertTrue(list.fetchPage(3));
        await(() -> list.getGoodsLiveData().getValue() != null);
        assertEquals(2, list.getGoodsLiveData().getValue().size());
        assertTrue(list.getNoMoreData());
        // Once noMoreData is set, the same page is refused and no request is sent.
        assertFalse(list.fetchPage(3));

        // The zone as the router opens it: its first tab's page lays out its goods.
        Activity screen = AppStart.start(AppStart.intentFor("/home/newCustomer"));
        // The router-opened screen loads its first tab's page, and the await passes once the
        // RecyclerView has laid out at least one row.
        await(() -> {
            RecyclerView rows = screen.findViewById(R.id.new_customer_list_rlv);
            return rows != null && rows.getChildCount() > 0;
        });
    }

    /** A next page that fails while the connection is down is the page the next load-more brings, none skipped. */
    @Test
    public void aFailedNextPageComesWithTheNextLoadMore() throws Exception {
        NewCustomerListViewModel list = new NewCustomerListViewModel(new CustomerListRepository());
        list.setCidTwo(201L);
        assertTrue(list.fetchPage(1));
        await(() -> list.getGoodsLiveData().getValue() != null);

        // Stopping the back end makes the next request fail; stop also clears the token.
        home.stop();
        list.getGoodsLiveData().setValue(null);
        // fetchPage still reports a request sent; the failure shows up on the error LiveData
        // rather than as a page.
        assertTrue(list.fetchPage(3));
        await(() -> list.getErrorLiveData().getValue() != null);

        home = new HomeBackend().start("10001");
        // After the failed page 3, asking for page 3 again is accepted and brings the same 2
        // goods, so the failure advanced no page counter.
        assertTrue(list.fetchPage(3));
        await(() -> list.getGoodsLiveData().getValue() != null);
        assertEquals(2, list.getGoodsLiveData().getValue().size());
    }

    /** Drawing the zone's rows opens nothing; a tap on a row opens its goods, whose card shows its discount. */
    @Test
    public void aRowOpensItsGoodsOnlyWhenTapped() throws Exception {
        Activity screen = AppStart.start(AppStart.intentFor("/home/newCustomer"));
        await(() -> {
            RecyclerView list = screen.findViewById(R.id.new_customer_list_rlv);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView rows = screen.findViewById(R.id.new_customer_list_rlv);
        // Running all posted main-thread work first means an activity started while the rows were
        // bound would already be recorded.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity());
        android.view.View first = rows.getLayoutManager().findViewByPosition(0);
        // The first row's discount label reads "6.2折" before any tap.
        assertEquals("6.2折", ((android.widget.TextView) first.findViewById(R.id.adapter_recommend_item_discount)).getText().toString());

        first.performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        // The tap passes the goods number inside a JSON string extra, which the goods detail
        // activity is then built from.
        assertTrue(opened.getStringExtra("json_params").contains("\"goods_no\":\"NC0001\""));
        // The detail knows the zone's goods: its name, price and the warehouse with its size.
        com.quavovik.goods.common.detail.GoodsActivity detail = org.robolectric.Robolectric.buildActivity(
                com.quavovik.goods.common.detail.GoodsActivity.class, opened).setup().get();
        await(() -> detail.findViewById(com.quavovik.goods.R.id.goods_detail_title) != null
                && "轻跑跑步鞋1".contentEquals(((android.widget.TextView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_title)).getText()));
        assertEquals("¥319.00", ((android.widget.TextView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_price)).getText().toString());
        // One warehouse row appears for the goods' size.
        assertEquals(1, ((RecyclerView) detail.findViewById(com.quavovik.goods.R.id.goods_detail_store_rlv)).getAdapter().getItemCount());
    }
}
