/*
 * Holds a request's url, params and headers, filled through builder methods that return the
 * subclass type R so chains keep the subclass's own methods; subclasses pick the HTTP call in
 * send(). execute() sends nothing itself: it wraps a deferred send() in ObservableCall, so each
 * subscription sends afresh and reads the params and headers as they are at that moment.
 * toObservable, asObservable, submit and fetch all return execute().
 */
package request;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import network.RetrofitClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import reactive.ObservableCall;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** One request of http.HttpClient: url, params and headers; execute() gives the raw body. */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    /**
     * Insertion-ordered maps; a later put of the same key replaces the earlier value.
     */
    protected final Map<String, Object> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    interface RxService {
        @GET
        Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> query);

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> postForm(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> fields);

        @POST
        Observable<ResponseBody> postBody(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
    }

    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map params) {
        // A null map is ignored; the raw Map type lets keys and values of any type in unchecked.
        if (params != null) this.params.putAll(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R header(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    static RxService service() {
        // Builds a new service proxy from the shared Retrofit instance on each call.
        return RetrofitClient.getInstance().retrofit().create(RxService.class);
    }

    abstract Observable<ResponseBody> send();

    /** Sends the request on each subscription (on the subscriber's scheduler). */
    public ObservableCall<ResponseBody> execute() {
        return new ObservableCall<>(Observable.defer(this::send));
    }

    public ObservableCall<ResponseBody> toObservable() {
        return execute();
    }

    public ObservableCall<ResponseBody> asObservable() {
        return execute();
    }

    public ObservableCall<ResponseBody> submit() {
        return execute();
    }

    public ObservableCall<ResponseBody> fetch() {
        return execute();
    }
}
