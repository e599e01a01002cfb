/*
 * Posts a string body through the shared HttpClient with the stored token header.
 */
package profile.post;

import reactive.ObservableCall;

import app.storage2.KvStore;

import http.HttpClient;
import request.PostRequest;

public class ProfileApiImpl implements ProfileApi {
    @Override
    public ObservableCall request(String url, String body) {
        // The token is read afresh for each request, and an empty string is sent when none is
        // stored.
        return ((PostRequest) ((PostRequest) HttpClient
                .getInstance()
                .post(url)
                .header("token", KvStore.getInstance().getStore().getString("token", "")))
                .body(body))
                .execute();
    }
}
