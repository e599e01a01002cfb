package user;

import cj.f_2;

import java.util.HashMap;

import net.HttpClient;

import app.storage2.KvStore;

public class UserApiImpl implements UserApi {
    @Override
    public f_2 fetch(String url, HashMap params) {
        return HttpClient.getInstance().get(url).params(params).execute();
    }

    /**
     * Identical to fetch: both send a GET with params and no token.
     */
    @Override
    public f_2 fetchPlain(String url, HashMap params) {
        return HttpClient.getInstance().get(url)
                .params(params)
                .execute();
    }

    @Override
    public f_2 fetchWithToken(String url, HashMap params) {
        // The token is read on every call. When none is stored, an empty token header is still
        // sent.
        return HttpClient.getInstance().get(url)
                .header("token", KvStore.getInstance().getPreferences().getString("token", ""))
                .params(params)
                .execute();
    }

    @Override
    public f_2 fetchJsonWithToken(String url, String params) {
        return HttpClient.getInstance().post(url)
                .header("token", KvStore.getInstance().getPreferences().getString("token", ""))
                .jsonBody(params)
                .execute();
    }
}
