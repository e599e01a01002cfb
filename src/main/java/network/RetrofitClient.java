package network;

import android.content.Context;
import android.util.Log;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The RxJava HTTP client of the presenters: set up once by CommonModuleInit (base URL, interceptors,
 * timeouts, logging, proxy), then {@link #request} posts a form and emits the raw body, which the
 * presenters parse as {code, msg, data}. A non-2xx status arrives as retrofit2.HttpException.
 */
public final class RetrofitClient {
    private static RetrofitClient instance;

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private String baseUrl;
    private Retrofit retrofit;

    interface FormService {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> fields);
    }

    public static void init(Context context) {
        instance = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) throw new IllegalStateException("RetrofitClient.init has not run");
        return instance;
    }

    public RetrofitClient baseUrl(String url) {
        baseUrl = url;
        return changed();
    }

    public RetrofitClient addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return changed();
    }

    public RetrofitClient addNetworkInterceptor(Interceptor interceptor) {
        builder.addNetworkInterceptor(interceptor);
        return changed();
    }

    public RetrofitClient connectTimeout(long millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        return changed();
    }

    public RetrofitClient readTimeout(long millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        return changed();
    }

    public RetrofitClient writeTimeout(long millis) {
        builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
        return changed();
    }

    public RetrofitClient proxy(Proxy proxy) {
        builder.proxy(proxy);
        return changed();
    }

    /** Logs each request line and its status under tag when enabled. */
    public RetrofitClient logging(String tag, boolean enabled) {
        if (enabled) {
            builder.addInterceptor(chain -> {
                Log.d(tag, "--> " + chain.request().method() + " " + chain.request().url());
                okhttp3.Response response = chain.proceed(chain.request());
                Log.d(tag, "<-- " + response.code() + " " + response.request().url());
                return response;
            });
        }
        return changed();
    }

    /** The Retrofit instance built from the settings so far (rebuilt after a change). */
    public synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** POSTs params as a form to url (relative to the base URL, or absolute). */
    public Observable<ResponseBody> request(String url, Map<String, ?> params) {
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) params;
        return retrofit().create(FormService.class).post(url, fields);
    }

    private synchronized RetrofitClient changed() {
        retrofit = null;
        return this;
    }
}
