/*
 * Opens the goods search screen as the goods list would, with an empty keyword, and submits a
 * keyword two ways: the search button and the keyboard's search action. Both tests wait for the
 * history read, fill the field, submit, and wait until the screen finishes with the keyword in its
 * result Intent.
 */
package com.quavovik.alliance.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.quavovik.alliance.search.filter.AllianceFilterSearchActivity;

import app.storage2.KvStore;
import backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The alliance goods search as the goods list opens it: a submitted keyword is kept in the search history and goes
 * back to the list, which then filters by it.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceFilterSearchTest {

    @Test
    public void handsTheKeywordBackToTheGoodsList() throws Exception {
        KvStore.getInstance().getStore().putString("user_id", "10001");
        // Counting starts before the screen is built, so awaitIo below has the history read begun
        // during setup to wait for.
        TestBackend.countIoWork();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceFilterSearchActivity.class)
                .putExtra("isFromFilterList", true).putExtra("keyword", "");
        AllianceFilterSearchActivity activity = Robolectric.buildActivity(AllianceFilterSearchActivity.class, intent).setup().get();
        // The screen first shows the stored history (read off the main thread) before the user types.
        TestBackend.awaitIo();
        // The padded input checks trimming: "  跑鞋 " comes back as "跑鞋".
        activity.binding.searchEdit.setText("  跑鞋 ");
        activity.binding.searchFilterView.performClick();
        TestBackend.await(activity::isFinishing);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The result code is compared as a bare number, so changing the constant the screen sets
        // breaks this check.
        assertEquals(539103509, shadow.getResultCode());
        assertEquals("跑鞋", shadow.getResultIntent().getStringExtra("search_keywords"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theKeyboardSearchActionSubmitsTheKeyword() throws Exception {
        KvStore.getInstance().getStore().putString("user_id", "10001");
        TestBackend.countIoWork();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllianceFilterSearchActivity.class)
                .putExtra("isFromFilterList", true).putExtra("keyword", "");
        AllianceFilterSearchActivity activity = Robolectric.buildActivity(AllianceFilterSearchActivity.class, intent).setup().get();
        TestBackend.awaitIo();
        activity.binding.searchEdit.setText("跑鞋");
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as the
        // keyboard's search key would, with no tap on the button.
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(activity::isFinishing);
        assertEquals("跑鞋", Shadows.shadowOf(activity).getResultIntent().getStringExtra("search_keywords"));
    }
}
