/*
 * Copies every entry of a shared HttpHeaders map onto each outgoing request before passing it down
 * the OkHttp chain. The map is read on every call, so later changes to it apply to later requests.
 */
package app.network.interceptor;

import com.quavovik.network.retrofit.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import app.util.ExceptionHandler;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public HttpHeaders headers;

    public HeaderInterceptor(HttpHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // With an empty map the request goes on unchanged.
        if (headers.headersMap.isEmpty()) {
            return chain.proceed(requestBuilder.build());
        }
        try {
            for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                // header() replaces any value the request already has under that name, so map
                // entries override caller-set ones. If OkHttp rejects an entry, the exception ends
                // the loop, later entries are skipped, and the request still proceeds with the
                // headers set so far.
                requestBuilder.header(entry.getKey(), entry.getValue()).build();
            }
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }

        return chain.proceed(requestBuilder.build());
    }
}
