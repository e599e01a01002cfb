/*
 * Opens three Compose screens whose back arrows and pictures use the app's placeholder art, each
 * the way its caller opens it, and checks that the page stays up and shows its content. Each test
 * starts a fresh back end as user 10001 without a session, so requests carry no token header, and
 * each test keeps its activity in page so the teardown can close it before the back end stops.
 */
package com.quavovik.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.start.AppStart;
import com.quavovik.home.goodslist.GoodsListActivity;
import com.quavovik.home.goodslist.GoodsListState;
import com.quavovik.home.goodslist.GoodsListViewModel;
import com.quavovik.home.support.SupportGuideActivity;
import com.quavovik.home.support.SupportGuideViewModel;
import com.quavovik.mine.complaint.MineComplaintActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Compose screens whose back arrows and pictures are the app's placeholder art (painterResource takes image files
 * only): each opens as its caller opens it and shows its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderArtScreensTest {
    private HomeBackend home;
    private Activity page;

    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        // page stays null if a test fails before its activity starts, so only an opened screen is
        // finished.
        if (page != null) page.finish();
        home.stop();
    }

    /** As a decoration entry opens it (FitmentRouter, firstPage 14). */
    @Test
    public void theSupportGuideOpens() throws Exception {
        page = AppStart.start(AppStart.intentFor("/home/supportGuide").putExtra("isSupport", true).putExtra("fitmentPrams", "首页-新店扶持"));
        assertFalse(page.isFinishing());
        // A ViewModelProvider over the activity returns the view model the activity already holds,
        // so the test reads the state that the intent extras set up.
        SupportGuideViewModel vm = new ViewModelProvider((SupportGuideActivity) page).get(SupportGuideViewModel.class);
        backend.TestBackend.await(() -> vm.getUiState().isSupport());
        assertEquals("新店扶持", vm.getUiState().getTitle());
    }

    /** As a goods-list push opens it (PushRouter.openGoodsList). */
    @Test
    public void theGoodsListOpens() throws Exception {
        page = AppStart.start(AppStart.intentFor("/home/goodsList").putExtra("applySourceDetail", "夏季清仓")
                .putExtra("applyParam", "").putExtra("applybrand", "").putExtra("isFirstPage", true));
        assertFalse(page.isFinishing());
        GoodsListViewModel vm = ((GoodsListActivity) page).getViewModel();
        // The header picture text comes from the back end's record for the applied source, so this
        // await passes only after the list's first load has reported its header to the shared
        // state.
        backend.TestBackend.await(() -> "夏季清仓专场".equals(((GoodsListState) vm.getSharedUiState().getValue()).getBackPic()));
    }

    /** As the settings screen opens it. */
    @Test
    public void theComplaintFormOpens() throws Exception {
        // The complaint form is opened by an explicit Intent rather than a route, as the settings
        // screen does.
        page = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), MineComplaintActivity.class));
        assertFalse(page.isFinishing());
    }
}
