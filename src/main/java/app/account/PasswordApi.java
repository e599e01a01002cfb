/*
 * Posts the given parameters to a URL through the shared HttpClient and returns the resulting
 * observable call.
 */
package app.account;

import java.util.HashMap;

import http.HttpClient;
import reactive.ObservableCall;

public class PasswordApi {
    public ObservableCall request(String url, HashMap params) {
        return HttpClient.getInstance()
                .post(url)
                .params(params)
                .execute();
    }
}
