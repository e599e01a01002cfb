package com.quavovik.home.newindex.channel;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavovik.common.bean.FitmentBean;
import com.quavovik.home.HomeBackend;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A sub-channel (/home/childChannel, sonPageId): ChildChannelView's view model loads the page's title, background
 * and floors in the order the decoration editor saved them; an unknown page reaches the screen as an error event.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildChannelTest {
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
    public void aSubChannelWithItsFloors() {
        ChildChannelViewModel model = new ChildChannelViewModel(new ChannelRepository());
        model.setSonPageId(31L);
        model.dispatch(new ChannelAction.GetHomeUiDataAction(false));
        await(() -> !model.getUiState().getTitle().isEmpty());
        assertEquals("跑步专区", model.getUiState().getTitle());
        assertEquals("10", model.getUiState().getLength());
        ArrayList<FitmentBean> floors = model.getUiState().getFitmentList();
        assertEquals(3, floors.size());
        assertTrue(floors.get(0) instanceof FitmentBean.FitmentSearchBean);
        FitmentBean.FitmentCubeBean cube = (FitmentBean.FitmentCubeBean) floors.get(1);
        assertEquals(2, cube.getModule());
        assertEquals("跑鞋", cube.getContentMagicList().get(0).getTitle());
        assertTrue(floors.get(2) instanceof FitmentBean.FitmentInfoBean);
        assertFalse(model.getHasNext());
    }

    @Test
    public void anUnknownPageIsAnError() {
        ChildChannelViewModel model = new ChildChannelViewModel(new ChannelRepository());
        model.setSonPageId(99L);
        List<Object> events = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(model.getEventFlow(), (e, c) -> {
            events.add(e);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(model));
        model.loadSonPageData();
        await(() -> !events.isEmpty());
        Object event = events.get(0);
        assertTrue(String.valueOf(event), event instanceof ChannelEvent.ErrorEvent);
        assertEquals("该页面不存在", ((ChannelEvent.ErrorEvent) event).getMsg());
    }
}
