package com.quavovik.home.certification;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavovik.home.HomeBackend;
import com.quavovik.home.bean.CertDetailBean;
import com.quavovik.home.certification.detail.CertDetailLoader;
import com.quavovik.home.certification.detail.CertificationDetailAction;
import com.quavovik.home.certification.detail.CertificationDetailViewModel;
import com.quavovik.home.certification.index.CertificationAction;
import com.quavovik.home.certification.index.CertificationRepository;
import com.quavovik.home.certification.index.CertificationViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Business certification (/home/businessCertification, then /home/certificationDetail), through the screens'
 * view models as their activities drive them: scenes, the chosen scene's form, filling and submitting it, and the
 * detail page showing the submission under review.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private HomeBackend home;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10002");
        home.signIn(10002L);
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void submittedFormShowsUnderReviewOnTheDetailPage() throws Exception {
        CertificationViewModel vm = new CertificationViewModel(new CertificationRepository());
        vm.dispatch(CertificationAction.LoadCertScenes.INSTANCE);
        await(() -> vm.getUiState().getSceneList().size() == 2);

        vm.dispatch(new CertificationAction.CertificationIntentSelectItem(1));
        await(() -> vm.getUiState().getSceneFormBean() != null);
        assertEquals("网店电商", vm.getUiState().getSceneBean().getTypeProName());
        assertEquals(2, vm.getUiState().getSceneFormBean().getSaleList().size());

        vm.dispatch(new CertificationAction.UpdateInputValue(2, 21, " https://shop.example/77 "));
        vm.dispatch(new CertificationAction.ShowSaleForm(2, 22));
        vm.dispatch(new CertificationAction.SelectSingleOption(1));
        vm.dispatch(CertificationAction.SubmitCertification.INSTANCE);
        await(() -> vm.getUiState().getContactBean() != null);
        assertEquals("13900000000", vm.getUiState().getContactBean().getContact_no());
        assertTrue(vm.isContactVisible());
        assertEquals(2L, ((Number) home.backend.store.find("users", "userId", 10002).get("approveStatus")).longValue());

        CertificationDetailViewModel detail = new CertificationDetailViewModel(new CertDetailLoader());
        detail.dispatch(CertificationDetailAction.GetDetailAction.INSTANCE);
        await(() -> detail.getUiState().getDetailBean() != null);
        CertDetailBean bean = detail.getUiState().getDetailBean();
        assertEquals(2, bean.getApproveStatus());
        assertEquals("网店电商", bean.getTypeProName());
        assertEquals("https://shop.example/77", bean.getSaleList().get(0).getChildren().get(0).getValue());
        assertEquals("抖音", bean.getSaleList().get(1).getChildren().get(0).getValue());
    }

    @Test
    public void anEmptyRequiredFieldSendsNothing() throws Exception {
        CertificationViewModel vm = new CertificationViewModel(new CertificationRepository());
        vm.dispatch(CertificationAction.LoadCertScenes.INSTANCE);
        await(() -> vm.getUiState().getSceneList().size() == 2);
        vm.dispatch(new CertificationAction.CertificationIntentSelectItem(1));
        await(() -> vm.getUiState().getSceneFormBean() != null);

        vm.dispatch(new CertificationAction.ShowSaleForm(2, 22));
        vm.dispatch(new CertificationAction.SelectSingleOption(0));
        vm.dispatch(CertificationAction.SubmitCertification.INSTANCE);
        await(() -> true);
        Thread.sleep(300);
        await(() -> true);
        assertNull(vm.getUiState().getContactBean());
        assertNull(home.backend.store.find("certifications", "userId", 10002));
    }
}
