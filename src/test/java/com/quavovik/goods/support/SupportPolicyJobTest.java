/*
 * Exercises the support-policy apply flow against a StubBackend that is started before each test
 * and stopped after it, with HttpClient pointed at ApiConfig.BASE_URL and KvStore seeded with a
 * connected flag and user id "u1". One test drives SupportPolicyViewModel directly through apply()
 * and reads its LiveData through await(). The other opens SupportPolicyActivity with the same
 * warehouse and policy as extras, taps the apply button and waits for the screen to finish. Both
 * then read the back end's policyApplications table by warehousePolicyId.
 */
package com.quavovik.goods.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.base.aac.bean.MvvmDataBean;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.SupportPolicyBean;
import com.quavovik.goods.bean.SupportPolicyItemBean;
import com.quavovik.network.coroutines.HttpClient;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The support-policy job (SupportPolicyActivity's view model): applying for a warehouse's policy is stored by the back
 * end, and applying again for the same policy is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportPolicyJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // The back end is started before the client's base URL is set, and the KvStore keys are
        // written before any view model or screen in these tests is built.
        backend = TestBackend.start();
        String baseUrl = config.ApiConfig.BASE_URL;
        HttpClient.INSTANCE.baseUrl(baseUrl);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "u1");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void anApplicationIsStoredOnceAndARepeatIsRefused() throws Exception {
        SupportPolicyViewModel vm = apply();
        assertEquals("申请已提交", await(vm.getSuccessLiveData()).getMsg());
        assertNotNull(backend.store.find("policyApplications", "warehousePolicyId", "7"));
        // The stored row is found by the policy id 7 and carries the warehouse 101 set in apply(),
        // both read back as strings.
        assertEquals("101", backend.store.find("policyApplications", "warehousePolicyId", "7").get("wareHouseId"));

        // A second, fresh view model sends the same warehouse and policy. The refusal arrives on
        // the error LiveData, and the table still holding one row shows the refused request stored
        // nothing.
        assertEquals("已提交过申请，请等待审核", await(apply().getErrorLiveData()).getMsg());
        assertEquals(1, backend.store.table("policyApplications").size());
    }

    /** From the screen, opened as a warehouse's support-policy popup opens it with the policy picked there. */
    @Test
    public void anApplicationFromTheScreenReachesTheBackEnd() {
        SupportPolicyItemBean policy = new SupportPolicyItemBean();
        policy.setPolicyName("新品扶持");
        policy.setPolicyId(7L);
        policy.setSelect(true);
        SupportPolicyBean policies = new SupportPolicyBean();
        policies.setWarehousePolicyApplyList(new java.util.ArrayList<>(java.util.List.of(policy)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportPolicyActivity.class)
                .putExtra("wareHouseId", 101L).putExtra("wareHouseName", "华东运动仓")
                .putExtra("SupportPolicyBean", policies).putExtra("selectPolicyIndex", 0);
        SupportPolicyActivity screen = Robolectric.buildActivity(SupportPolicyActivity.class, intent).setup().get();
        EditText remark = screen.findViewById(R.id.support_policy_apply_et);
        assertEquals('*', remark.getHint().charAt(0));
        remark.setText("本店主营跑鞋，申请新品扶持");
        screen.findViewById(R.id.support_policy_apply_btn).performClick();
        // A finishing screen is the sign that the submit has returned, and only then is the posted
        // remark read from the stored row.
        TestBackend.await(screen::isFinishing);
        assertEquals("本店主营跑鞋，申请新品扶持", backend.store.find("policyApplications", "warehousePolicyId", "7").get("policyApplicationForm"));
    }

    /**
     * Each call builds a new view model and repository, so the second call in the first test
     * carries no state from the first. submitApply() returns before the reply, which reaches the
     * caller only through LiveData.
     */
    private static SupportPolicyViewModel apply() {
        SupportPolicyViewModel vm = new SupportPolicyViewModel(new PolicyRepository());
        vm.setWarehouseId(101);
        vm.setWareHouseName("华东运动仓");
        SupportPolicyItemBean policy = new SupportPolicyItemBean();
        policy.setPolicyName("新品扶持");
        policy.setPolicyId(7L);
        vm.selectPolicy(policy);
        vm.setApplyRemark("本店主营跑鞋，申请新品扶持");
        vm.submitApply();
        return vm;
    }

    /**
     * Polls up to 500 rounds of 20 ms, about 10 s, idling the main looper each round so that
     * posted values are delivered. If none arrives it returns null, and the caller's getMsg() then
     * fails the test.
     */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }
}
