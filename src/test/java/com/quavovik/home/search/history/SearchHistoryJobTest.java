/*
 * Runs SearchHistoryViewModel against the stub back end as user u1, with no screen. The first test
 * types 跑鞋 into one view model, then builds a second one whose fetchAreaKeys reads the discovery
 * words the back end now returns. The second test gives a view model a JSON list of goods with
 * brand names before asking for the words shown after a search. The local await idles the main
 * looper and sleeps 20 ms per round for up to 500 rounds, returning the LiveData's value or null.
 */
package com.quavovik.home.search.history;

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
 * The search entry job (SearchHistoryActivity's view model): typing shows the back end's suggestions for the text, and
 * the searched word then leads the discovery words of a later visit; back from the results, the guesses narrow the word to
 * the brands the results showed.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryJobTest {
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
    public void suggestionsForTheTypedTextAndTheSearchLeadsTheDiscoveryWords() throws Exception {
        SearchHistoryViewModel typing = new SearchHistoryViewModel(new SearchHistoryRepository());
        typing.fetchMindWords("跑鞋");
        assertEquals(Arrays.asList("跑鞋", "跑鞋男"), await(typing.getMindWordsLiveData()));
        // Besides the word list, the map is keyed by suggested word and holds 跑鞋男.
        assertTrue(typing.getMindWordMap().containsKey("跑鞋男"));

        // A second view model stands for a later visit; it makes its own fresh request for the
        // discovery words.
        SearchHistoryViewModel later = new SearchHistoryViewModel(new SearchHistoryRepository());
        later.fetchAreaKeys();
        assertEquals(Arrays.asList("跑鞋", "篮球鞋"), await(later.getHistoryLiveData()));
    }

    @Test
    public void afterASearchTheGuessesNarrowTheWordToTheBrandsItShowed() throws Exception {
        SearchHistoryViewModel back = new SearchHistoryViewModel(new SearchHistoryRepository());
        // Two goods share the brand 飞驰 and one is 跃动; the expected guesses name each brand once,
        // in first-seen order, placed before the word: 飞驰跑鞋, then 跃动跑鞋.
        back.setProductListJson("[{\"goodsNo\":\"S2001\",\"brandName\":\"飞驰\"},{\"goodsNo\":\"S2002\",\"brandName\":\"飞驰\"},"
                + "{\"goodsNo\":\"S2004\",\"brandName\":\"跃动\"}]");
        back.fetchSugWords("跑鞋");
        assertEquals(Arrays.asList("飞驰跑鞋", "跃动跑鞋"), await(back.getResultWordsLiveData()));
    }

    static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }
}
