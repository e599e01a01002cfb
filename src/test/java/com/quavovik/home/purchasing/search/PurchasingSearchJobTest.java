/*
 * Runs PurchasingSearchActivity without starting a back end. It seeds the user id, opens the
 * screen with keyword 跑鞋, clicks the filter button and checks the finished activity's result. A
 * second launch then reads the search history the first one stored. countIoWork is called before
 * the launch and awaitIo after it, around the history read the screen makes on opening.
 */
package com.quavovik.home.purchasing.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import app.storage2.KvStore;
import backend.TestBackend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The purchasing-case search job (PurchasingSearchActivity, opened from CaseListActivity with the current keyword): a
 * search is kept in the screen's history and the screen returns the keyword to the case list; the next visit lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasingSearchJobTest {

    @Test
    public void aSearchReturnsTheKeywordAndIsKeptInTheHistory() {
        KvStore.getInstance().getStore().putString("user_id", "10001");
        TestBackend.countIoWork();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasingSearchActivity.class).putExtra("keyword", "跑鞋");
        ActivityController<PurchasingSearchActivity> controller = Robolectric.buildActivity(PurchasingSearchActivity.class, intent).setup();
        PurchasingSearchActivity activity = controller.get();
        // 400 ms of main-looper time lets work posted or delayed during setup run before the input
        // field is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        TestBackend.awaitIo(); // the search history the screen reads on opening
        assertEquals("跑鞋", activity.binding.getPurchasingListSearchInput().getText().toString());

        // Clicking the filter button ends the screen with a result, so the wait is on isFinishing.
        activity.binding.purchasingListSearchFilter.performClick();
        TestBackend.await(activity::isFinishing);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The result code must equal 539234592, and the result intent carries the keyword under
        // search_keywords.
        assertEquals(539234592, shadow.getResultCode());
        assertEquals("跑鞋", shadow.getResultIntent().getStringExtra("search_keywords"));

        // This second instance has no keyword extra, and its history list is filled from what the
        // first search stored.
        PurchasingSearchActivity again = Robolectric.buildActivity(PurchasingSearchActivity.class).setup().get();
        TestBackend.await(() -> historyOf(again) > 0);
        // Exactly one entry: the single search was stored once.
        assertEquals(1, historyOf(again));
    }

    /**
     * Counts the history adapter's entries and gives 0 while no adapter is set, so the await can
     * poll before the screen binds one.
     */
    private static int historyOf(PurchasingSearchActivity activity) {
        return activity.binding.getPurchasingListSearchHistory().getAdapter() == null ? 0
                : activity.binding.getPurchasingListSearchHistory().getAdapter().getCount();
    }
}
