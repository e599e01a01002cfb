package com.quavovik.member.ui.sign;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;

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
 * The daily sign-in of the points mall through MemberSignViewModel (its screen injects through Hilt): the
 * first sign-in of the day earns points, a second one the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberSignTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "sign-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "sign-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void signsInOnceADay() throws Exception {
        MemberSignViewModel vm = new MemberSignViewModel(new MemberSignRepository());
        AtomicReference<MvvmDataBean.MvvmSuccessBean> ok = new AtomicReference<>();
        AtomicReference<MvvmDataBean.MvvmErrorBean> err = new AtomicReference<>();
        vm.getSuccessLiveData().observeForever(ok::set);
        vm.getErrorLiveData().observeForever(err::set);

        vm.signToday();
        assertEquals(3, waitFor(ok::get).getIndex());
        long signed = backend.store.table("pointRecords").stream().filter(r -> "sign".equals(r.get("type"))).count();
        assertEquals(1, signed);

        vm.signToday();
        assertEquals("今日已签到", waitFor(err::get).getMsg());
        assertEquals(1, backend.store.table("pointRecords").stream().filter(r -> "sign".equals(r.get("type"))).count());
    }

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
