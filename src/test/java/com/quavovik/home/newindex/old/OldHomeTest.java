package com.quavovik.home.newindex.old;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavovik.home.HomeBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older home page (CHomeFragment's view model): one request for every section, each cut to the count the
 * page asks for; the preferential, cloud-warehouse and hot-channel sections always show two entries, padded
 * with empty placeholders.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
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
    public void sectionsCutAndPaddedToTwo() {
        HomeViewModel model = new HomeViewModel();
        model.dispatchIntent(new HomeIntent.GetHomePage(false));
        await(() -> model.getUiState().getValue().getBanner().size() == 2);
        HomeState state = model.getUiState().getValue();
        assertEquals("夏季清仓", state.getBanner().get(0).getAdTitle());
        assertEquals(2, state.getPreferential().getRows().size());
        assertEquals("129.00", state.getPreferential().getRows().get(0).getProxyPrice());
        assertTrue(state.getPreferential().getRows().get(1).isEmpty());
        assertEquals(2, state.getYunCang().getRows().size());
        assertFalse(state.getYunCang().getRows().get(1).isEmpty());
        assertEquals(2, state.getAdType15().size());
        assertTrue(state.getAdType15().get(1).isEmpty());
    }
}
