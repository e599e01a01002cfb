/*
 * Opens the activity checkout screen with an intent shaped like a video's order. It checks that
 * the street line of the user's default address appears once the back end replies. Before each
 * test the StubBackend is started and HttpClient is pointed at ApiConfig.BASE_URL, so the screen's
 * requests reach it. The back end is stopped after each test.
 */
package com.quavovik.goods.action.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.goods.R;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity checkout opened for a video's order: it shows the user's default delivery address from the back end. */
@RunWith(RobolectricTestRunner.class)
public class ActionPayJobTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        KvStore.getInstance().getStore().putString("user_id", "10001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theCheckoutShowsTheDefaultAddress() {
        // fromSource is an int, while flag_id and videoId are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionPayActivity.class)
                .putExtra("fromSource", 1).putExtra("flag_id", "1").putExtra("videoId", "31");
        ActionPayActivity screen = Robolectric.buildActivity(ActionPayActivity.class, intent).setup().get();
        TextView street = screen.findViewById(R.id.action_pay_address_content);
        // User 10001's default address is 801, whose recv_adress is this street. The text view is
        // polled until it shows it.
        TestBackend.await(() -> "文三路 90 号 3 楼".contentEquals(street.getText()));
    }
}
