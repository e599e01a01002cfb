/*
 * Runs StoreRankIndexViewModel against the stub back end with no screen. Setup starts the stub,
 * points HttpClient at the configured base URL, and stores the connected flag and user id u1;
 * loadRankData then fills the rank-params LiveData. The local await idles the main looper and
 * sleeps 20 ms per round, for up to 500 rounds (about ten seconds), then returns the value, or
 * null if none came.
 */
package com.quavovik.home.rank.store.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The warehouse ranking tab job (StoreRankFragment's view model in the rankings hub): the ranking categories come from
 * the back end and become the tabs the fragment builds.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRankJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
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
    public void loadsTheWarehouseRankingCategories() throws Exception {
        StoreRankIndexViewModel vm = new StoreRankIndexViewModel(new RankSearchRepository());
        vm.loadRankData();

        // getRankCates is read only after getRankParams holds a value, so both are read from a
        // finished load.
        assertEquals(2, await(vm.getRankParams()).getRankCate().size());
        assertEquals(Arrays.asList("热销仓", "新品仓"),
                Arrays.asList(vm.getRankCates().get(0).getName(), vm.getRankCates().get(1).getName()));
        assertTrue(vm.getRankCates().get(1).getControlType() == 1);
    }

    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            // Idling the main looper delivers values posted from background work to the LiveData;
            // the sleep gives that work time to finish.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }
}
