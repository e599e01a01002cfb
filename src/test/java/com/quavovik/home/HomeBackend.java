package com.quavovik.home;



import app.storage2.KvStore;
import backend.StubBackend;
import backend.TestBackend;
import com.quavovik.network.coroutines.HttpClient;
import config.ApiConfig;

import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The stand-in back end for the home part's tests, started as the app reaches it: HttpClient on the base URL
 * setting (sport.baseUrl), the signed-in user's id in the key-value store and, for the endpoints that need a
 * session, its token header.
 */
public final class HomeBackend {
    public StubBackend backend;
    /** Static: the service the app keeps (NetworkServiceHolder) holds the interceptor of the first test that built it. */
    private static String token = "";

    public HomeBackend start(String userId) throws Exception {
        backend = TestBackend.start();
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL)
                .addInterceptor(chain -> chain.proceed(token.isEmpty() ? chain.request()
                        : chain.request().newBuilder().header("token", token).build()));
        KvStore.getInstance().getStore().putString("user_id", userId);
        KvStore.getInstance().getStore().putBoolean("login_status", true);
        KvStore.getInstance().getStore().putBoolean("appNetworkConnectState", true);
        return this;
    }

    /** A session for the user, as a sign-in leaves it; requests then carry its token. */
    public void signIn(Object userId) {
        token = "home-test-" + userId;
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", token);
        session.put("userId", userId);
        backend.store.table("sessions").add(session);
        KvStore.getInstance().getStore().putString("token", token);
        KvStore.getInstance().getStore().putString("userInfo", "{\"userId\":" + userId + ",\"token\":\"" + token + "\"}");
    }

    public void stop() {
        token = "";
        backend.stop();
    }
}
