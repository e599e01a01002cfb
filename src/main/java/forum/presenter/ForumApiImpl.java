/*
 * Sends both forum calls through the shared HttpClient singleton and adds the saved "token" value
 * as a header on each request.
 */
package forum.presenter;

import reactive.ObservableCall;

import java.util.HashMap;

import http.HttpClient;

import app.storage2.KvStore;

public class ForumApiImpl implements ForumApi {
    @Override
    public ObservableCall getWithParams(String url, HashMap hashMap) {
        // The token is read from the key-value store on every call rather than cached, so a newly
        // saved token applies to the next request.
        return HttpClient.getInstance().get(url)
                .header("token", KvStore.getInstance().getStore().getString("token", ""))
                .params(hashMap).execute();
    }

    @Override
    public ObservableCall postWithBody(String url, String body) {
        return HttpClient.getInstance().post(url)
                .header("token", KvStore.getInstance().getStore().getString("token", ""))
                .body(body)
                .execute();
    }
}
