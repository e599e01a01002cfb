/*
 * Implements MessageApi on the shared HttpClient instance: it builds a GET or POST request for the
 * path, attaches the parameter map, and exposes the call as an Observable.
 */
package app.message2;

import io.reactivex.Observable;

import http.HttpClient;

import java.util.HashMap;

import request.GetRequest;
import request.PostRequest;

public class MessageApiClient implements MessageApi {

    @Override
    public Observable getRequest(String path, HashMap params) {
        return ((GetRequest) HttpClient.getInstance().get(path)
                .params(params))
                .toObservable();
    }

    @Override
    public Observable postRequest(String path, HashMap params) {
        return ((PostRequest) HttpClient.getInstance().post(path)
                .params(params))
                .toObservable();
    }
}
