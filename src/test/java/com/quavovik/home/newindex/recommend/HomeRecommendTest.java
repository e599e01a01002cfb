package com.quavovik.home.newindex.recommend;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavovik.common.bean.FitmentBean;
import com.quavovik.home.HomeBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's recommended feed (HomeRecommendFragment): the decoration the tab names is loaded into its
 * floors in order, its recommend-list type chooses the paged list under them, and an arrived presale order
 * raises the pay prompt once.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest {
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
    public void decorationFloorsListTypeAndPresalePrompt() {
        HomeRecommendViewModel model = new HomeRecommendViewModel(new RecommendViewModel());
        model.dispatch(new HomeRecommendAction.GetHomeUiDataAction(false, "首页", 7L));
        await(() -> model.getUiState().getFitmentList().size() == 2);
        assertTrue(model.getUiState().getFitmentList().get(0) instanceof FitmentBean.FitmentSearchBean);
        assertTrue(model.getUiState().getFitmentList().get(1) instanceof FitmentBean.FitmentInfoBean);
        assertEquals(1, (int) model.getTabState().getValue());
        assertTrue(model.getPresalePromptShown());
        assertEquals("首页", model.getUiState().getTabName());
    }
}
