/*
 * Implements ForumApi on the shared HttpClient: parameter maps go out as a GET and JSON strings as
 * a POST body, each converted to an observable.
 */
package app.forum.presenter;

import reactive.ObservableCall;

import java.util.HashMap;

import app.storage2.KvStore;

import http.HttpClient;
import request.GetRequest;
import request.PostRequest;

public class ForumApiImpl implements ForumApi {
    @Override
    public ObservableCall requestWithParams(String url, HashMap params) {
        // The token header is read from KvStore on every call, so a newly stored token applies to
        // the next request; with none stored an empty value is sent.
        return ((GetRequest) ((GetRequest) HttpClient.getInstance().get(url).header("token", KvStore.getInstance().getStore().getString("token", ""))).params(params)).toObservable();
    }

    @Override
    public ObservableCall requestWithJson(String url, String json) {
        return ((PostRequest) ((PostRequest) HttpClient.getInstance().post(url).header("token", KvStore.getInstance().getStore().getString("token", ""))).upJson(json)).toObservable();
    }
}
