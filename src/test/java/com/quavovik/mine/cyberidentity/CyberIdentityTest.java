/*
 * Tests of the online-identity view model, with user 10001 signed in through a session row and a
 * matching local token. The first test checks the bind state, binds with card data and waits for
 * flag 1 and one stored binding. A new view model then re-reads the state as bound, unbinds, and
 * the test waits for flag 0 and an empty table. The second test submits a card check that carries
 * an error and expects no binding and an empty description.
 */
package com.quavovik.mine.cyberidentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.CyberIdentityBean;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The online-identity page (from the settings; it injects through Hilt, so through its view model): the bind
 * state from the back end, binding with checked identity-card data and unbinding again.
 */
@RunWith(RobolectricTestRunner.class)
public class CyberIdentityTest {
    private StubBackend backend;

    @Before
    public void signIn() throws Exception {
        // Each test adds its own session row, whose token matches the one stored locally below.
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", "identity-test");
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", "identity-test").commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void bindThenUnbindTheOnlineIdentity() {
        // The view model and repository are built by hand instead of through Hilt.
        CyberIdentityViewModel vm = new CyberIdentityViewModel(new CyberIdentityRepository());
        vm.dispatch(CyberIdentityAction.CheckBindStateAction.INSTANCE);
        TestBackend.await(() -> "未绑定".equals(vm.getUiState().getBindStateBean().getDesc()));

        // A bean with an empty second field and card and password data; the test expects it to
        // bind and to create one row.
        vm.submitIdCardAuth(new CyberIdentityBean("C0000000", "", "card-data", "pwd-data", ""));
        TestBackend.await(() -> Integer.valueOf(1).equals(vm.getUiState().getBindStateBean().getFlag()));
        assertEquals(1, backend.store.table("idBindings").size());

        // A fresh view model, so the bound state must come from the back end, not from the first
        // view model's memory.
        CyberIdentityViewModel again = new CyberIdentityViewModel(new CyberIdentityRepository());
        again.dispatch(CyberIdentityAction.CheckBindStateAction.INSTANCE);
        TestBackend.await(() -> "已绑定".equals(again.getUiState().getBindStateBean().getDesc()));

        again.unbindIdCard();
        TestBackend.await(() -> Integer.valueOf(0).equals(again.getUiState().getBindStateBean().getFlag()));
        assertTrue(backend.store.table("idBindings").isEmpty());
    }

    @Test
    public void aFailedCardCheckBindsNothing() {
        CyberIdentityViewModel vm = new CyberIdentityViewModel(new CyberIdentityRepository());
        // Asserted without waiting: this bean has an error message and no card data, and the test
        // expects it to bind nothing and leave the description empty.
        vm.submitIdCardAuth(new CyberIdentityBean("C0412001", "用户取消", "", "", ""));
        assertTrue(backend.store.table("idBindings").isEmpty());
        assertEquals("", vm.getUiState().getBindStateBean().getDesc());
    }
}
