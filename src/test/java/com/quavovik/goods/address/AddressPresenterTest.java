/*
 * Drives AddressPresenter against the StubBackend through an AddressView that logs each callback
 * as a string in events and keeps the last list and count. Requests run on the IO scheduler, so
 * each call is followed by awaitEvents, which pumps the main looper until the log reaches the
 * expected size. The first test chains list, make-default, list, delete and list on one presenter,
 * so each step depends on the state the previous one left on the back end. The second test covers
 * the error path.
 */
package com.quavovik.goods.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import app.address.AddressPresenter;
import app.address.AddressView;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.common.bean.AddressBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Address job: the address screens' presenter lists the user's delivery addresses from the stand-in back end, makes
 * one the default and deletes one, each change seen by the next list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPresenterTest {
    private StubBackend backend;
    /**
     * Callbacks in the order they arrive. Tests assert on its size and on entries by index, so one
     * extra callback shifts every later check.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The last list given to showAddressList, replaced on every list event.
     */
    private List<AddressBean> shown;
    private int total;

    private final AddressView view = new AddressView() {
        @Override
        public <T> AutoDisposeConverter<T> bindAutoDispose() {
            // The UNBOUND scope never disposes, so each request runs to completion without any
            // lifecycle.
            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
        }

        @Override
        public void showError(int what, String error) {
            // An error entry joins the what code and the message, for example "error 2 地址不存在" when
            // id 999 is deleted.
            events.add("error " + what + " " + error);
        }

        @Override
        public void showUpdateSuccess() {
            events.add("updated");
        }

        @Override
        public void showAddressList(int count, List<AddressBean> list) {
            // count is the total the back end reports, separate from the list's size. The first
            // test sees it fall from 2 to 1 after the delete.
            total = count;
            shown = list;
            events.add("list");
        }

        @Override
        public void showDeleteSuccess() {
            events.add("deleted");
        }
    };

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the view has heard n events (the request runs on the IO scheduler). */
    private void awaitEvents(int n) throws InterruptedException {
        // Stops as soon as n events exist, so a surplus event is caught only if it arrived before
        // this check.
        for (int i = 0; i < 200 && events.size() < n; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails if fewer than n events arrived within about 5 s (200 × 25 ms), or if more did.
        assertEquals(n, events.size());
    }

    /**
     * Page 1 of size 10 for user 10001, enough to hold both of that user's addresses.
     */
    private HashMap<String, String> page() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", "10001");
        map.put("page", "1");
        map.put("pageSize", "10");
        return map;
    }

    @Test
    public void listsTheDefaultFirstThenChangesTheDefaultAndDeletes() throws Exception {
        AddressPresenter presenter = new AddressPresenter();
        presenter.attachView(view);

        // With these page parameters, setDefaultAddress produces a list event, not an update
        // event.
        presenter.setDefaultAddress(page());
        awaitEvents(1);
        assertEquals(2, total);
        // Before the change, 801 comes first with type 1.
        assertEquals(801, shown.get(0).getId());
        assertEquals(1, shown.get(0).getType());

        HashMap<String, String> makeDefault = new HashMap<>();
        makeDefault.put("userid", "10001");
        makeDefault.put("aid", "802");
        makeDefault.put("type", "1");
        // type 1 on aid 802 makes 802 the default. The next list shows it first and 801, which
        // holds the street 文三路 90 号 3 楼, second.
        presenter.updateDefaultAddress(makeDefault);
        awaitEvents(2);
        assertEquals("updated", events.get(1));

        presenter.setDefaultAddress(page());
        awaitEvents(3);
        assertEquals(802, shown.get(0).getId());
        assertEquals("文三路 90 号 3 楼", shown.get(1).getRecv_adress());

        HashMap<String, String> delete = new HashMap<>();
        delete.put("id", "801");
        // The delete is keyed by id alone, with no user id.
        presenter.deleteAddress(delete);
        awaitEvents(4);
        assertEquals("deleted", events.get(3));
        presenter.setDefaultAddress(page());
        awaitEvents(5);
        // The total falls from 2 to 1, and the store no longer finds a row with id 801.
        assertEquals(1, total);
        assertNull(backend.store.find("addresses", "id", 801));
    }

    @Test
    public void deletingAnUnknownAddressReportsTheServersMessage() throws Exception {
        AddressPresenter presenter = new AddressPresenter();
        presenter.attachView(view);
        HashMap<String, String> delete = new HashMap<>();
        delete.put("id", "999");
        // No row has id 999, so the presenter reports through showError instead of
        // showDeleteSuccess.
        presenter.deleteAddress(delete);
        awaitEvents(1);
        assertEquals("error 2 地址不存在", events.get(0));
    }
}
