package com.quavovik.home;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;

import com.quavovik.home.support.SupportAction;
import com.quavovik.home.support.SupportGuideHiltEntry;
import com.quavovik.home.support.SupportGuideViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The support guide (/home/supportGuide): the extras SupportGuideActivity passes pick the new-store support page
 * or the in-store guide, and the page title follows.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportGuideTest {
    @Test
    public void theExtrasPickThePage() throws Exception {
        SupportGuideViewModel vm = new SupportGuideViewModel(new SupportGuideHiltEntry());
        vm.dispatch(new SupportAction.SetupDataAction("首页-临店指导", true));
        await(() -> vm.getUiState().isSupport());
        assertEquals("新店扶持", vm.getUiState().getTitle());
        assertEquals("首页-临店指导", vm.getUiState().getFitmentPrams());

        vm.dispatch(new SupportAction.SetupDataAction("", false));
        await(() -> !vm.getUiState().isSupport());
        assertEquals("临店指导", vm.getUiState().getTitle());
    }
}
