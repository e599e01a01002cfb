/*
 * Builds each forum request as a JSON POST through the shared HttpClient and adds a "token"
 * header, using the store's default when no token is saved.
 */
package forum.presenter2;

import app.storage2.KvStore;
import http.HttpClient;

public class ForumRequestFactoryImpl implements ForumRequestFactory {
    @Override
    public io.reactivex.Observable buildRequest(String apiPath, String json) {
        return HttpClient.getInstance().post(apiPath)
                .header("token", KvStore.getInstance().getStore().getString("token", "")).jsonBody(json).execute();
    }
}
