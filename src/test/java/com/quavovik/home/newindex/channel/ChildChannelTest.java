/*
 * Tests ChildChannelViewModel directly, without a screen, over a ChannelRepository that reaches
 * the HomeBackend test back end. Each test sets sonPageId first and then dispatches an action or
 * calls loadSonPageData. It then waits on the model's UI state, on a started activity, or on its
 * event flow. Page 31 holds three floors whose cube entry leads to a rank, while page 99 yields an
 * ErrorEvent. No user is signed in for these tests.
 */
package com.quavovik.home.newindex.channel;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavovik.common.bean.FitmentBean;
import com.quavovik.home.rank.goods.detail.GoodsRankDetailActivity;
import com.quavovik.home.HomeBackend;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A sub-channel (/home/childChannel, sonPageId): ChildChannelView's view model loads the page's title, background
 * and floors in the order the decoration editor saved them; an unknown page reaches the screen as an error event.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildChannelTest {
    private HomeBackend home;

    /**
     * The back end is started for user 10001 without signing in.
     */
    @Before
    public void start() throws Exception {
        home = new HomeBackend().start("10001");
    }

    @After
    public void stop() {
        home.stop();
    }

    @Test
    public void aSubChannelWithItsFloors() {
        // The page id is set before dispatching, so the load is for page 31.
        ChildChannelViewModel model = new ChildChannelViewModel(new ChannelRepository());
        model.setSonPageId(31L);
        model.dispatch(new ChannelAction.GetHomeUiDataAction(false));
        // An empty title means the load has not finished yet.
        await(() -> !model.getUiState().getTitle().isEmpty());
        assertEquals("跑步专区", model.getUiState().getTitle());
        assertEquals("10", model.getUiState().getLength());
        ArrayList<FitmentBean> floors = model.getUiState().getFitmentList();
        // The floors keep the saved order: a search floor, then a cube whose module is 2 and whose
        // first entry is titled 跑鞋, then an info floor.
        assertEquals(3, floors.size());
        assertTrue(floors.get(0) instanceof FitmentBean.FitmentSearchBean);
        FitmentBean.FitmentCubeBean cube = (FitmentBean.FitmentCubeBean) floors.get(1);
        assertEquals(2, cube.getModule());
        assertEquals("跑鞋", cube.getContentMagicList().get(0).getTitle());
        assertTrue(floors.get(2) instanceof FitmentBean.FitmentInfoBean);
        // getHasNext is false: there is no further page to load.
        assertFalse(model.getHasNext());
    }

    /** A cube entry (跑鞋, a rank entry) is checked by the back end, then opens the rank it names. */
    @Test
    public void aCubeEntryOpensItsPage() throws Exception {
        ChildChannelViewModel model = new ChildChannelViewModel(new ChannelRepository());
        model.setSonPageId(31L);
        model.dispatch(new ChannelAction.GetHomeUiDataAction(false));
        // Waiting for all three floors guarantees that index 1 is the cube.
        await(() -> model.getUiState().getFitmentList().size() == 3);
        FitmentBean.FitmentCubeBean cube = (FitmentBean.FitmentCubeBean) model.getUiState().getFitmentList().get(1);
        // The check of the cube's first entry goes to the back end, and the rank page is started
        // only afterwards, so the test has to wait for a started intent.
        model.dispatch(new ChannelAction.CheckAdStatusAction(cube.getTypeId(), cube.getContentMagicList().get(0)));
        Intent[] opened = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, because each
        // getNextStartedActivity call takes a recorded intent.
        await(() -> (opened[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(GoodsRankDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        // rankTagStr is JSON whose goodsRankTag.goodsRankId is 7, the rank the entry names.
        assertEquals(7L, new JSONObject(opened[0].getStringExtra("rankTagStr")).getJSONObject("goodsRankTag").getLong("goodsRankId"));
        // Exactly one btnClicks row shows the check was recorded once.
        assertEquals(1, home.backend.store.table("btnClicks").size());
    }

    @Test
    public void anUnknownPageIsAnError() {
        ChildChannelViewModel model = new ChildChannelViewModel(new ChannelRepository());
        model.setSonPageId(99L);
        List<Object> events = new ArrayList<>();
        // Collection starts in the view model's own scope before loadSonPageData is called, so the
        // event the load emits reaches the list.
        FlowKt.launchIn(FlowKt.onEach(model.getEventFlow(), (e, c) -> {
            events.add(e);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(model));
        model.loadSonPageData();
        await(() -> !events.isEmpty());
        Object event = events.get(0);
        // The message prints the event, so a failure shows which event type arrived instead.
        assertTrue(String.valueOf(event), event instanceof ChannelEvent.ErrorEvent);
        assertEquals("该页面不存在", ((ChannelEvent.ErrorEvent) event).getMsg());
    }
}
