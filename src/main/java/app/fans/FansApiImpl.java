/*
 * Builds the POST for FansApi on the shared HttpClient. The header holds the "token" value stored
 * in KvStore, or an empty string when none is stored. The concern id is the request body, and the
 * call is returned for the caller to schedule.
 */
package app.fans;

import http.HttpClient;

import reactive.ObservableCall;

import app.storage2.KvStore;

public class FansApiImpl implements FansApi {

    @Override
    public ObservableCall postWithToken(String url, String concernId) {
        ObservableCall observable = HttpClient.getInstance()
                .post(url)
                .header("token", KvStore.getInstance().getStore().getString("token", ""))
                .body(concernId)
                .execute();
        return observable;
    }
}
