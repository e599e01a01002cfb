package com.quavovik.special.pdf;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The brochures (~/Special/PdfList, from the group-buy zone): the back end's brochures, newest first. */
@RunWith(RobolectricTestRunner.class)
public class PdfListTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheBrochures() {
        PdfListActivity activity = Robolectric.buildActivity(PdfListActivity.class).setup().get();
        TestBackend.await(() -> activity.binding.pdfListRecycler.getAdapter() != null
                && activity.binding.pdfListRecycler.getAdapter().getItemCount() >= 3);
        assertEquals(View.GONE, activity.binding.pdfListNullLayout.getVisibility());
    }
}
