/*
 * Runs the bulk search screen against a test back end started for each test and submits a keyword
 * two ways, the search button and the keyboard's search key. Each test waits for the history read,
 * types the keyword, and captures the Intent the screen starts. The first test then builds the
 * bulk goods list from that Intent and waits for its one result.
 */
package com.quavovik.bulk.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.bulk.R;
import com.quavovik.bulk.filter.BulkFilterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The bulk search (/bulk/Search) opened on its own: a keyword opens the bulk goods list, which shows the goods it finds. */
@RunWith(RobolectricTestRunner.class)
public class BulkSearchTest {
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
    public void keywordOpensTheGoodsItFinds() throws Exception {
        BulkSearchActivity search = Robolectric.buildActivity(BulkSearchActivity.class).setup().get();
        TestBackend.awaitIo(); // the history the page reads on opening
        search.binding.searchEditText.setText("跑鞋");
        search.findViewById(R.id.bulk_search_filter).performClick();
        // A one-slot array lets the polling lambda keep the Intent it found.
        Intent[] opened = {null};
        // getNextStartedActivity removes the Intent it returns, so the assignment keeps it inside
        // the wait rather than asking again afterwards.
        TestBackend.await(() -> (opened[0] = Shadows.shadowOf(search).getNextStartedActivity()) != null);
        assertEquals(BulkFilterActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("跑鞋", opened[0].getStringExtra("search_keywords"));

        // The list is built from the Intent the search started, so the keyword reaches it only
        // through its search_keywords extra; the wait expects exactly one item.
        BulkFilterActivity list = Robolectric.buildActivity(BulkFilterActivity.class, opened[0]).setup().get();
        RecyclerView goods = list.getViewDataBinding().recyclerView;
        TestBackend.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
    }

    @Test
    public void keyboardSearchKeyOpensTheGoodsList() throws Exception {
        BulkSearchActivity search = Robolectric.buildActivity(BulkSearchActivity.class).setup().get();
        TestBackend.awaitIo();
        search.binding.searchEditText.setText("跑鞋");
        // IME_ACTION_SEARCH runs the field's editor-action listener as the keyboard's search key
        // would.
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent[] opened = {null};
        TestBackend.await(() -> (opened[0] = Shadows.shadowOf(search).getNextStartedActivity()) != null);
        assertEquals("跑鞋", opened[0].getStringExtra("search_keywords"));
    }
}
