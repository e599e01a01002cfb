/*
 * Builds the request on the shared HttpClient from the API path and parameters, casts it to
 * PostRequest and returns its observable response body.
 */
package rank;

import reactive.ObservableCall;
import http.HttpClient;
import request.PostRequest;

import java.util.HashMap;

public class DefaultApiRequester implements ApiRequester {

    @Override
    public ObservableCall<okhttp3.ResponseBody> request(String api, HashMap<String, Object> map) {
        return ((PostRequest) HttpClient.getInstance().url(api).params(map)).toObservable();
    }
}
