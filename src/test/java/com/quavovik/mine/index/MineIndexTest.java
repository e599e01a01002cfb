package com.quavovik.mine.index;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.bean.InfoBean;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The mine tab's account header through its view model (the tab injects through Hilt): the signed-in
 * user's info from the back end, and the certification status it keeps for the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineIndexTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "mine-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "mine-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void accountHeaderShowsTheSignedInUser() throws Exception {
        MineIndexViewModel vm = new MineIndexViewModel(new MineIndexRepository());
        AtomicReference<InfoBean> info = new AtomicReference<>();
        vm.getInfoLiveData().observeForever(info::set);
        vm.uploadPushRegisterId();
        for (int i = 0; i < 100 && info.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("runner", info.get().getNickname());
        assertEquals(1280.5, vm.getAccount(), 0.001);
        assertEquals(1, KvStore.getInstance().getStore().getInt("appKeyCertifiedStatus", 0));
        assertEquals(9, vm.getMenuList().size());
    }
}
