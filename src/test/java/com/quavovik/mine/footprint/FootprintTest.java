package com.quavovik.mine.footprint;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My browsing footprint (started by class name: nothing in the app opens it): the days of user 10001's footprints
 * with their goods and the often viewed strip.
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheDaysAndTheOftenViewed() throws Exception {
        FootprintActivity page = (FootprintActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), FootprintActivity.class));
        RecyclerView list = page.findViewById(R.id.foot_print_rv);
        RecyclerView often = page.findViewById(R.id.foot_print_hrv);
        // 12/15 with two goods, a divider, 12/14 with one
        TestBackend.await(() -> list.getAdapter().getItemCount() == 6 && often.getAdapter().getItemCount() == 2);
    }
}
