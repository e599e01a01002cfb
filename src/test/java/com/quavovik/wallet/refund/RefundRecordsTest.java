/*
 * Tests the refund screens and view models against a test back end. Before each test the back end
 * gets a session row tying TOKEN to user 10001. The HTTP client is given the base URL and an
 * interceptor that sends that token, and the token is also stored as the app holds it. Screen
 * tests poll the resumed records page through listed. View-model tests idle the main looper
 * through await until a LiveData has a value, and page runs a paging source's first load directly.
 */
package com.quavovik.wallet.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import com.quavovik.wallet.bean.WalletRefundDetailBean;
import com.quavovik.wallet.bean.WalletRefundTabBean;
import com.quavovik.wallet.refund.detail.RefundDetailViewModel;
import com.quavovik.wallet.refund.index.RefundViewModel;
import com.quavovik.wallet.refund.list.RefundDetailsActivity;
import com.quavovik.wallet.refund.list.RefundDetailsFragment;
import com.quavovik.wallet.refund.list.RefundDetailsViewModel;
import com.quavovik.wallet.refund.list.RefundRepository;
import com.quavovik.wallet.refund.list.adapter.RefundDetailsAdapter;
import com.quavovik.wallet.source.RefundPagingSource;
import config.ApiConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The balance-refund jobs through their view models, as the refund screens drive them, against the stand-in
 * back end: the record tabs, the records of one state, one record, and a submitted refund that the records
 * then list.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundRecordsTest {
    private static final String TOKEN = "test-session-10001";
    /**
     * Static because the client singleton outlives each test instance. The flag makes the base URL
     * and interceptor be added once per run, not once per test.
     */
    private static boolean clientReady;
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        // Ties TOKEN to user 10001 on the back end for this test.
        backend.store.table("sessions").add(session);
        if (!clientReady) {
            HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL).addInterceptor(chain ->
                    chain.proceed(chain.request().newBuilder().header("token", TOKEN).build()));
            clientReady = true;
        }
        KvStore.getInstance().store.putString("user_id", "10001");
        KvStore.getInstance().store.putBoolean("appNetworkConnectState", true);
        // As on a device: the app's header interceptor sends the stored token.
        KvStore.getInstance().store.putString("token", TOKEN);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The records as the refund page's records link opens them: "全部" before the states, its page lists every refund. */
    @Test
    public void recordsScreenListsEveryRefund() {
        RefundDetailsActivity activity = Robolectric.buildActivity(RefundDetailsActivity.class).setup().get();
        // Five tabs are 全部 plus the view model's four states. Three rows are every refund the back
        // end starts with.
        TestBackend.await(() -> activity.getBinding().tabLayout.getTabCount() == 5 && listed(activity) == 3);
        assertEquals("全部", activity.getViewModel().getTabList().get(0).getKey());
    }

    /** A tap on a row while it is being removed (no adapter position) opens nothing. */
    @Test
    public void tapOnARowBeingRemovedOpensNothing() {
        RefundDetailsActivity activity = Robolectric.buildActivity(RefundDetailsActivity.class).setup().get();
        TestBackend.await(() -> listed(activity) == 3);
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (list == null && f instanceof RefundDetailsFragment && f.getView() != null) list = ((RefundDetailsFragment) f).getBinding().refundDetailsRv;
        }
        RefundDetailsAdapter adapter = (RefundDetailsAdapter) list.getAdapter();
        // A holder bound but not in the list: its adapter position is NO_POSITION, as for a row the list removed.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        // No started activity means the click opened no detail.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** A state's page that the system recreates (rotation) still lists that state's records: "已退款" has one. */
    @Test
    public void aRecreatedPageKeepsItsState() {
        ActivityController<RefundDetailsActivity> controller = Robolectric.buildActivity(RefundDetailsActivity.class).setup();
        TestBackend.await(() -> controller.get().getBinding().tabLayout.getTabCount() == 5);
        // With 全部 at tab 0, tab 3 is the view model's third state entry, whose value
        // recordTabsListRefundStates checks as 3. page(3) below finds one record in that state.
        controller.get().getBinding().tabLayout.getTabAt(3).select();
        TestBackend.await(() -> listed(controller.get()) == 1);
        // recreate destroys the page and builds it again, as rotation would. The new page must
        // load the same tab's records.
        RefundDetailsActivity turned = controller.recreate().get();
        TestBackend.await(() -> listed(turned) == 1);
    }

    /** A page whose view is gone (detached) leaves that view alone when its records load again: none now. */
    @Test
    public void aGoneViewIsLeftAlone() {
        RefundDetailsActivity activity = Robolectric.buildActivity(RefundDetailsActivity.class).setup().get();
        TestBackend.await(() -> listed(activity) == 3);
        RefundDetailsFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RefundDetailsFragment && f.isResumed()) page = (RefundDetailsFragment) f;
        }
        RecyclerView list = page.getBinding().refundDetailsRv;
        RefundDetailsAdapter adapter = (RefundDetailsAdapter) list.getAdapter();
        // Detached, the page keeps its view object off screen, and the adapter held above still
        // reloads.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        backend.store.table("refunds").clear();
        // With the table cleared, the reload ends with no items, and the idle runs whatever that
        // posted.
        adapter.refresh();
        TestBackend.await(() -> adapter.getItemCount() == 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // VISIBLE, as before the detach, shows the empty load left the detached view untouched.
        assertEquals(android.view.View.VISIBLE, list.getVisibility());
    }

    /**
     * Returns the item count of the first resumed records page whose list already has its adapter.
     * It returns -1 when no page does, so a polling wait keeps trying until a page is ready.
     */
    private static int listed(RefundDetailsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RefundDetailsFragment && f.isResumed()) {
                RecyclerView list = ((RefundDetailsFragment) f).getBinding().refundDetailsRv;
                if (list.getAdapter() instanceof RefundDetailsAdapter) return list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void recordTabsListRefundStates() throws Exception {
        RefundDetailsViewModel model = new RefundDetailsViewModel(new RefundRepository());
        model.loadRefunds();
        // Four tabs here, against five on the screen, because the screen adds 全部 in front of the
        // states.
        List<WalletRefundTabBean> tabs = await(model.getRefundListLiveData());
        assertEquals(4, tabs.size());
        assertEquals("待审核", tabs.get(0).getKey());
        assertEquals(3, tabs.get(2).getValue());
    }

    @Test
    public void recordsOfOneStateAndOneRecord() throws Exception {
        // Reads state 3's records, the same state tab 3 shows on the screen.
        List<WalletRefundDetailBean> done = page(3);
        assertEquals(1, done.size());
        assertEquals("TK100001", done.get(0).getRefundNo());
        assertEquals("已退款", done.get(0).getDealStateStr());

        RefundDetailViewModel detail = new RefundDetailViewModel(new com.quavovik.wallet.refund.detail.RefundRepository());
        // Id 2 selects the record whose deal state is 4, with its remark.
        detail.setRefundId(2L);
        detail.loadRefundDetail();
        WalletRefundDetailBean bean = await(detail.getDetailLiveData());
        assertEquals("账户信息有误", bean.getDealRemark());
        assertEquals(4, bean.getDealState());
    }

    @Test
    public void submittedRefundIsListedAsPending() throws Exception {
        RefundViewModel refund = new RefundViewModel(new com.quavovik.wallet.refund.index.RefundRepository());
        refund.setRefundAccount("100");
        refund.setRefundRemark("多充了");
        refund.submitRefund("123456"); // runner's pay password
        assertEquals(100L, (long) await(refund.getRefundedAmountLive()));

        // page(0) lists every state: the three starting records plus the new one, which comes
        // first with deal state 1.
        List<WalletRefundDetailBean> all = page(0);
        assertEquals(4, all.size());
        assertEquals(1, all.get(0).getDealState());
        assertEquals(100.0, all.get(0).getRefundAccount(), 0.001);
        // 1280.5 − 100 = 1180.5, so the refunded amount has already left the user's balance.
        assertEquals(1180.5, ((Number) backend.store.find("users", "userId", 10001).get("balance")).doubleValue(), 0.001);
    }

    private static List<WalletRefundDetailBean> page(int state) throws InterruptedException {
        // runBlocking lets Java call the suspending load by passing its continuation c. The
        // Refresh key null asks for the first page, with up to 10 items and no placeholders.
        PagingSource.LoadResult<Integer, WalletRefundDetailBean> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new RefundPagingSource(state).load(new PagingSource.LoadParams.Refresh<>(null, 10, false), c));
        // Any other result, such as an error, fails the test with the result in the message.
        assertTrue(String.valueOf(result), result instanceof PagingSource.LoadResult.Page);
        return ((PagingSource.LoadResult.Page<Integer, WalletRefundDetailBean>) result).getData();
    }

    /** Runs the main looper until the view model's request has posted its answer. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Polls for at most 500 rounds, each idling the looper and then sleeping 10 ms, so over 5
        // seconds pass before failing with "no answer".
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", data.getValue());
        return data.getValue();
    }
}
