/*
 * Robolectric tests drive the collection list and its search page against a local stub back end.
 * The first test waits for the collection's three rows and clicks search. It runs the search page
 * from the captured intent, types a keyword and presses enter. It then hands the search page's
 * result code and intent back to the collection and waits for the list to narrow to one row. The
 * second test starts the search page alone and submits through the editor action.
 */
package com.quavovik.mine.collection.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.mine.R;
import com.quavovik.mine.bean.MineCollectionBean;
import com.quavovik.mine.collection.index.CollectGoodsActivity;
import com.quavovik.mine.collection.index.MineCollectionAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Searching my collection: the search page that my collection opens hands the typed keyword back, and the
 * collection then lists only the goods that match it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectSearchTest {
    /**
     * Started before each test and stopped after it, so each test runs against its own back end.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        // Committed synchronously before any page starts, so the pages read a signed-in user and a
        // connected network when they are created.
        KvStore.getInstance().getStore().putString("user_id", "10001").commit();
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aKeywordNarrowsTheCollection() throws Exception {
        Activity collection = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), CollectGoodsActivity.class));
        RecyclerView list = collection.findViewById(R.id.mine_collection_rv);
        // Waiting for a non-null adapter first keeps the count check from failing while the page
        // still loads; three rows is the baseline the narrowing below is measured against.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        collection.findViewById(R.id.mine_collect_top_search).performClick();
        // Pops the intent the search click recorded; the same object is passed to receiveResult
        // later, which pairs the result with this request.
        Intent searchIntent = Shadows.shadowOf(collection).getNextStartedActivity();

        Activity search = AppStart.start(searchIntent);
        // the page's first history load (on the io thread) comes back before a search is typed
        Thread.sleep(500);
        // The sleep only lets the io thread finish; idling runs the results it posted to the main
        // thread, so they land before the keyword is typed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EditText field = search.findViewById(R.id.collect_search_et);
        field.setText("篮球");
        // Only the key-down event is sent, and the test expects it alone to submit and finish the
        // page.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestBackend.await(search::isFinishing);
        ShadowActivity shadowSearch = Shadows.shadowOf(search);
        assertEquals("篮球", shadowSearch.getResultIntent().getStringExtra("search_keywords"));

        // Hands the collection the search page's own result code and intent, as if the search page
        // had returned.
        Shadows.shadowOf(collection).receiveResult(searchIntent, shadowSearch.getResultCode(), shadowSearch.getResultIntent());
        // Three rows before, one after: the keyword leaves a single matching product, checked by
        // its number below.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("S2003", ((MineCollectionBean) ((MineCollectionAdapter) list.getAdapter()).getData().get(0)).getProductNo());
    }

    /** The soft keyboard's search key (its action comes with no key event) hands the keyword back too. */
    @Test
    public void theKeyboardSearchKeyHandsTheKeywordBack() throws Exception {
        Activity search = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), CollectSearchActivity.class));
        Thread.sleep(500);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EditText field = search.findViewById(R.id.collect_search_et);
        field.setText("篮球");
        // No KeyEvent accompanies this call, so the search page must accept the search action by
        // itself.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(search::isFinishing);
        assertEquals("篮球", Shadows.shadowOf(search).getResultIntent().getStringExtra("search_keywords"));
    }
}
