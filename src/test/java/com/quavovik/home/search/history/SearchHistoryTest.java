package com.quavovik.home.search.history;

import static backend.TestBackend.await;
import static backend.TestBackend.awaitIo;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.start.AppStart;
import app.storage2.KvStore;
import com.quavovik.home.HomeBackend;
import com.quavovik.home.R;
import com.quavovik.home.search.list.SearchListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The search entry as the router opens it (/home/search): a typed word that names a warehouse, searched, opens the
 * results (SearchListActivity) on that word, on their warehouse tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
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
    public void aSearchedWordOpensItsResults() throws Exception {
        Activity page = AppStart.start(AppStart.intentFor("/home/search"));
        awaitIo(); // the search history the screen reads on opening
        ((EditText) page.findViewById(R.id.search_history_et)).setText("华东");
        page.findViewById(R.id.search_history_filter).performClick();
        await(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        Intent results = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("华东", results.getStringExtra("keyword"));
        assertEquals(2, KvStore.getInstance().getStore().getInt("appKeySearchListLastIndex", -1));
    }
}
