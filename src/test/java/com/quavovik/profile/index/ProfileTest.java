package com.quavovik.profile.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.profile2.ProfilePresenter;
import app.profile2.ProfileView;
import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.profile.bean.ProfileMsgCountBean;
import com.quavovik.profile.bean.ProfileUserInfoBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import config.ApiConfig;
import network.RetrofitClient;

import java.util.HashMap;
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
 * Another user's forum profile, as ProfileActivity asks for it (its "forum_userId" as "id") and follows them,
 * through the profile presenter that the screen drives, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String TOKEN = "test-session-10001";
    private StubBackend backend;
    private ProfileUserInfoBean shown;
    private Boolean followed;

    @Before
    public void signedIn() throws Exception {
        backend = TestBackend.start();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", TOKEN);
        session.put("userId", 10001L);
        backend.store.table("sessions").add(session);
        // As CommonModuleInit; the presenters send the stored token themselves.
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL);
        KvStore.getInstance().store.putString("token", TOKEN);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheAuthorAndFollowsThem() throws Exception {
        ProfilePresenter presenter = new ProfilePresenter();
        presenter.attachView(new ProfileView() {
            @Override
            public <T> AutoDisposeConverter<T> bindAutoDispose() {
                return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
            }

            @Override
            public void showUserInfo(ProfileUserInfoBean bean) {
                shown = bean;
            }

            @Override
            public void showMsgCount(int type, ProfileMsgCountBean bean) {
            }

            @Override
            public void showError(int type, String msg) {
                throw new AssertionError(type + ": " + msg);
            }

            @Override
            public void onAddConcernsResult(boolean success) {
                followed = success;
            }

            @Override
            public void onDeleteConcernsResult(boolean success) {
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "10002");
        params.put("system", "1");
        presenter.getUserInfo(params);
        waitFor(() -> shown != null);
        assertEquals("walker", shown.getNickName());
        assertEquals(0, shown.getIsConcerns());
        assertEquals(0, shown.getIsOwner());

        presenter.addConcerns("{\"fanUserId\":10002}");
        waitFor(() -> followed != null);
        assertTrue(followed);
        assertNotNull(backend.store.find("concerns", "concernsUserId", 10002));

        shown = null;
        presenter.getUserInfo(params);
        waitFor(() -> shown != null);
        assertEquals(1, shown.getIsConcerns());
        assertEquals(1, shown.getFansCount());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
