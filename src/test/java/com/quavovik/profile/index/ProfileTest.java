package com.quavovik.profile.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.start.AppStart;
import app.storage2.KvStore;
import backend.StubBackend;
import config.ApiConfig;
import network.RetrofitClient;

import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Another user's forum profile as a post's author link opens it ("forum_userId"): the name the stand-in back end
 * holds for that user, and following them from the profile, which the back end then counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;

    @Before
    public void signedIn() throws Exception {
        if (System.getProperty("sport.baseUrl") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("sport.baseUrl", "http://127.0.0.1:" + free.getLocalPort());
            }
        }
        backend = new StubBackend(Paths.get("stubs/backend/data"));
        backend.start(URI.create(ApiConfig.BASE_URL).getPort());
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        // As CommonModuleInit; the presenters send the stored token themselves.
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().store.putString("token", TOKEN);
        KvStore.getInstance().store.putLong("user_long_id", 10001L);
        KvStore.getInstance().store.putBoolean("appNetworkConnectState", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheAuthorAndFollowsThem() throws Exception {
        ProfileActivity page = (ProfileActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("forum_userId", 10002L));
        TextView name = page.binding.userNameTv;
        waitFor(() -> "walker".contentEquals(name.getText()));
        assertEquals("walker", name.getText().toString());

        page.binding.editOrFocuTv.performClick();
        waitFor(() -> "已关注".contentEquals(page.binding.editOrFocuTv.getText()));
        assertEquals("已关注", page.binding.editOrFocuTv.getText().toString());
        assertNotNull(backend.store.find("concerns", "concernsUserId", 10002));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
