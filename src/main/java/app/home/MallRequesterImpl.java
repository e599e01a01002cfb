/*
 * Posts through the shared HttpClient instance: request sends the map as parameters, and
 * requestWithJson sends the string as the body. Both return the executed Observable.
 */
package app.home;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

import request.PostRequest;

public class MallRequesterImpl implements MallRequester {
    @Override
    public Observable request(String url, HashMap requestMap) {
        PostRequest request = HttpClient.getInstance().post(url).params(requestMap);
        return request.execute();
    }

    @Override
    public Observable requestWithJson(String url, String json) {
        PostRequest request = HttpClient.getInstance().post(url).jsonBody(json);
        return request.execute();
    }
}
