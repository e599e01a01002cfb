/*
 * Posts the id as a JSON body through the shared HttpClient, with a token header read from
 * KvStore, or empty when none is stored.
 */
package app.profile;

import http.HttpClient;
import reactive.ObservableCall;
import app.storage2.KvStore;

public class FocusApiImpl implements FocusApi{
    @Override
    public ObservableCall post(String url, String id) {
        return HttpClient.getInstance()
                .post(url)
                .header("token", KvStore.getInstance().getStore().getString("token", ""))
                .jsonBody(id)
                .execute();
    }
}
