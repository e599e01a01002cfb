/*
 * Implements UserApi on the shared HttpClient: fetch and fetchPlain send the same GET with a
 * parameter map, fetchWithToken adds a token header to that GET, and fetchJsonWithToken posts a
 * JSON string with the same header.
 */
package user;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

import app.storage2.KvStore;

public class UserApiImpl implements UserApi {
    @Override
    public Observable fetch(String url, HashMap params) {
        return HttpClient.getInstance().get(url).params(params).execute();
    }

    @Override
    public Observable fetchPlain(String url, HashMap params) {
        return HttpClient.getInstance().get(url)
                .params(params)
                .execute();
    }

    @Override
    public Observable fetchWithToken(String url, HashMap params) {
        // The token is read from stored preferences on every call, and an empty string is sent
        // when none is saved.
        return HttpClient.getInstance().get(url)
                .header("token", KvStore.getInstance().getPreferences().getString("token", ""))
                .params(params)
                .execute();
    }

    @Override
    public Observable fetchJsonWithToken(String url, String params) {
        return HttpClient.getInstance().post(url)
                .header("token", KvStore.getInstance().getPreferences().getString("token", ""))
                .jsonBody(params)
                .execute();
    }
}
