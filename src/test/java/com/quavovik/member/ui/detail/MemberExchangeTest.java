/*
 * Walks the points exchange through the view models against a stub back end: it reads the balance,
 * loads goods M1001, exchanges it, and then checks the balance, the stock and the redeem records.
 * Each asynchronous step is awaited by polling with the main looper idled, so values posted to
 * LiveData reach their observers first.
 */
package com.quavovik.member.ui.detail;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.member.bean.MemberRecordPointBean;
import com.quavovik.member.ui.index.MemberIndexRepository;
import com.quavovik.member.ui.index.MemberIndexViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The points mall through its view models (their screens inject through Hilt): the points balance the back
 * end adds up, an exchange of a goods item, and the balance and stock after it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberExchangeTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        // A session row on the back end pairs the token with user 10001. The same token and user
        // id are written to KvStore below, before any view model is built.
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "member-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "member-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        // The network state is marked connected in KvStore, next to the session keys.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void exchangeSpendsPointsAndStock() throws Exception {
        assertEquals(1200, points().getCurrentPoint());

        MemberDetailViewModel detail = new MemberDetailViewModel(new MemberDetailLoader());
        AtomicReference<MvvmDataBean.MvvmSuccessBean> done = new AtomicReference<>();
        // The observer keeps only the latest success bean, so a later success replaces an earlier
        // one.
        detail.getSuccessLiveData().observeForever(done::set);
        detail.setGoodsNo("M1001");
        detail.requestGoodsDetail();
        waitFor(() -> detail.getGoodsDetail());
        assertEquals(300L, detail.getGoodsDetail().getExchangePoints());
        // Clears the success left by loading the detail, so that only a success posted after the
        // exchange can end the next wait.
        done.set(null);
        detail.requestExchange();
        // The probe returns null for any success bean whose index is not 3, so only that one ends
        // the wait.
        waitFor(() -> done.get() != null && done.get().getIndex() == 3 ? done.get() : null);

        // The balance falls by the item's exchange points: 1200 - 300 = 900.
        assertEquals(900, points().getCurrentPoint());
        Map<String, Object> stock = backend.store.find("products", "goodsNo", "M1001");
        // The product row's canExchangeNum reads 19 after this one exchange, and exactly one
        // redeem record is written.
        assertEquals(19L, ((Number) stock.get("canExchangeNum")).longValue());
        assertEquals(1, backend.store.table("redeemRecords").size());
    }

    /**
     * Builds a new index view model and observer on every call, so each balance is loaded again
     * from the back end.
     */
    private MemberRecordPointBean points() throws InterruptedException {
        MemberIndexViewModel index = new MemberIndexViewModel(new MemberIndexRepository());
        AtomicReference<MemberRecordPointBean> got = new AtomicReference<>();
        index.getPointLiveData().observeForever(got::set);
        index.loadRecordPoints();
        return waitFor(got::get);
    }

    /**
     * Polls up to 100 times, sleeping 50 ms between tries, which is about 5 s in all. Each try
     * idles the main looper before probing, so posted updates land first. The first non-null probe
     * result is returned; if none arrives, the wait fails with an AssertionError.
     */
    private static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = probe.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
