/*
 * Sends each request as a POST through the shared HttpClient instance, attaching the map as
 * request parameters and returning the executed Observable.
 */
package app.aftersale2;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

import request.PostRequest;

public class ApiRequesterImpl implements ApiRequester {
    @Override
    public Observable request(String url, HashMap params) {
        PostRequest request = (PostRequest) HttpClient.getInstance().post(url).params(params);
        return request.execute();
    }
}
