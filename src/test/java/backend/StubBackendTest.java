package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.login.index.LoginIndexActivity;
import com.quavovik.network.coroutines.HttpClient;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.network.LoginExpiredHandler;
import com.blankj.utilcode.util.Utils;
import config.ApiConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.RetrofitClient;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.RuntimeEnvironment;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's two HTTP clients, set up as CommonModuleInit sets them up, reach the stand-in back end at the
 * base URL setting (sport.baseUrl) and get answers computed from its store.
 */
@RunWith(RobolectricTestRunner.class)
public class StubBackendTest {
    /** A typed API in the app's style (Java interface, suspend by Continuation, Gson-parsed envelope). */
    interface AccountService {
        @FormUrlEncoded
        @POST("appapinew/loginByPhone.do")
        Object loginByPhone(@FieldMap Map<String, Object> map, Continuation<? super ResponseBody> c);

        @FormUrlEncoded
        @POST("appapinew/my.do")
        Object my(@FieldMap Map<String, Object> map, Continuation<? super AacResultBean<Map<String, Object>>> c);
    }

    private StubBackend backend;
    private String token = "";

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();

        // As CommonModuleInit; the token header stands in for app.network.HeaderInterceptor.
        RetrofitClient.init(RuntimeEnvironment.getApplication());
        RetrofitClient.getInstance().baseUrl(ApiConfig.BASE_URL)
                .addInterceptor(chain -> chain.proceed(token.isEmpty() ? chain.request()
                        : chain.request().newBuilder().header("token", token).build()))
                .addNetworkInterceptor(new LoginExpiredHandler())
                .connectTimeout(30000L).readTimeout(30000L).writeTimeout(30000L)
                .logging("RetrofitClient", true);
        HttpClient.INSTANCE.baseUrl(ApiConfig.BASE_URL).logging("NetworkClient", true)
                .addInterceptor(chain -> chain.proceed(token.isEmpty() ? chain.request()
                        : chain.request().newBuilder().header("token", token).build()));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void presenterAndRepositoryCallsReachTheStandInBackEnd() throws Exception {
        // Presenter style: a signed form posted through RetrofitClient, the body parsed by hand.
        Map<String, Object> params = new HashMap<>();
        params.put("currentVersion", "1.0.5");
        params.put("platForm", "APP-ANDROID");
        backend.store.find("versions", "version", "1.1.0").put("force", true);
        JSONObject version = post("appapinew/checkAppVersion.do", params);
        assertEquals(20000, version.getInt("code"));
        assertEquals("1.2.0", version.getJSONObject("data").getString("updateVersion"));
        assertEquals(1, version.getJSONObject("data").getInt("forceUpdate")); // 1.1.0 is forced

        // SMS sign-in with the code the server issued, through a typed suspend API of HttpClient.
        params.clear();
        params.put("phone", "13800000001");
        params.put("type", "1");
        assertEquals(20000, post("appapinew/getPhoneCode.do", params).getInt("code"));
        params.put("code", backend.store.find("smsCodes", "phone", "13800000001").get("code"));
        AccountService api = HttpClient.create(AccountService.class);
        Map<String, Object> form = new HashMap<>(params);
        ResponseBody login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.loginByPhone(form, c));
        token = new JSONObject(login.string()).getString("token");
        assertNotNull(backend.store.find("sessions", "token", token));

        AacResultBean<Map<String, Object>> me = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.my(new HashMap<>(), c));
        assertEquals("runner", me.getData().get("nickname"));
        assertEquals(1280.5, (Double) me.getData().get("account"), 0.001);

        // Sign-out ends the session; the same token then gets -3, the code LoginExpiredHandler acts on.
        assertEquals(20000, post("appapinew/logout.do", new HashMap<>()).getInt("code"));
        assertNull(backend.store.find("sessions", "token", token));
        assertEquals(-3, post("appapinew/my.do", new HashMap<>()).getInt("code"));
    }

    @Test
    public void expiredTokenOpensTheLoginRoute() throws Exception {
        // LoginExpiredHandler logs out from the top activity on -3, and the sign-out opens /login/Login:
        // the router starts LoginIndexActivity.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
        token = "expired";
        assertEquals(-3, post("appapinew/my.do", new HashMap<>()).getInt("code"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginIndexActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isFinishPage", false));
    }

    private static JSONObject post(String url, Map<String, Object> params) throws Exception {
        return new JSONObject(RetrofitClient.getInstance().request(url, params).blockingFirst().string());
    }
}
