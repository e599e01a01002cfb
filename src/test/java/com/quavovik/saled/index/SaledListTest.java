/*
 * Tests the after-sale list in two ways. load() calls SaledPresenter directly with the parameters
 * a tab sends and collects the result through a minimal SaledView. theFirstTabDrawsTheRequest
 * instead starts SaledIndexActivity through AppStart and searches the nested fragments for the
 * SaledListFragment's RecyclerView. Both run against a StubBackend, with RetrofitClient set to
 * ApiConfig.BASE_URL and user "10001" in KvStore.
 */
package com.quavovik.saled.index;

import static backend.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aftersale.SaledPresenter;
import app.aftersale.SaledView;
import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.saled.R;
import com.quavovik.saled.bean.SaledResultBean;
import com.quavovik.saled.index.list.SaledListFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The after-sale list (/saled/SaledActivity) through the presenter its tabs share, with the parameters the tabs send:
 * the "processing" tab (type 1) lists the request being handled, the "cancelled" tab (type 7) none.
 */
@RunWith(RobolectricTestRunner.class)
public class SaledListTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Builds a new presenter for each call and attaches a view that records either the list or the
     * error message. It sends page 1 for user 10001 with the given type, waits for either
     * callback, asserts that no error came, and returns the list. Example: load("1") returns one
     * row for order 70002, while load("7") returns a bean with zero rows.
     */
    private SaledResultBean load(String type) {
        // AtomicReference makes a value set in a callback visible to the lambda that the wait
        // polls.
        AtomicReference<SaledResultBean> shown = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        SaledPresenter presenter = new SaledPresenter();
        presenter.attachView(new SaledView() {
            @Override
            public void showSaledList(SaledResultBean bean) {
                shown.set(bean);
            }

            @Override
            public void showError(int model, String err) {
                error.set(err);
            }

            @Override
            public void onTokenReceived(String loginName, String token) {
            }

            @Override
            public void onLoginSucceeded(String loginName, String showName) {
            }

            // ScopeProvider.UNBOUND never ends, so the request is not disposed for lack of a
            // lifecycle.
            @Override
            public <T> AutoDisposeConverter<T> bindAutoDispose() {
                return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("userid", "10001");
        params.put("type", type);
        params.put("isNewResponse", "1");
        // "days" is taken from the presenter's own timeoutSeconds and sent as a string, like the
        // other parameters.
        params.put("days", String.valueOf(presenter.timeoutSeconds));
        presenter.loadSaledList(params);
        // The wait also ends on an error, so a failed request is reported by the assertion below
        // instead of by the wait.
        await(() -> shown.get() != null || error.get() != null);
        assertEquals(null, error.get());
        return shown.get();
    }

    @Test
    public void eachTabListsItsRequests() {
        SaledResultBean processing = load("1");
        assertEquals(1, processing.getRows().size());
        assertEquals("训练短袖", processing.getRows().get(0).getProduct_name());
        assertEquals(70002L, processing.getRows().get(0).getOrderId());
        assertEquals(0, load("7").getRows().size());
    }

    @Test
    public void theFirstTabDrawsTheRequest() throws Exception {
        // The connection flag is committed before the startup provider is made and the screen is
        // started.
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true).commit();
        AppStart.createStartupProvider();
        SaledIndexActivity screen = (SaledIndexActivity) AppStart.start(AppStart.intentFor("/saled/SaledActivity"));
        // The search runs again on every poll, because the tab fragments and their views attach
        // asynchronously; a child count of 1 means the one request's row has been drawn.
        await(() -> list(screen.getSupportFragmentManager()) != null && list(screen.getSupportFragmentManager()).getChildCount() == 1);
        assertTrue(list(screen.getSupportFragmentManager()).isShown());
    }

    /**
     * Walks fragments depth-first, including each added fragment's child fragments, and returns
     * the list view of the first SaledListFragment that has a view. It returns null while none
     * exists yet.
     */
    private static RecyclerView list(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SaledListFragment && f.getView() != null) return f.getView().findViewById(R.id.saled_list_rlv);
            // getChildFragmentManager throws on a fragment that is not attached, so only added
            // fragments are searched.
            RecyclerView inner = f.isAdded() ? list(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
