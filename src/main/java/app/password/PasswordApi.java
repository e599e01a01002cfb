/*
 * Sends a POST with the given parameter map through the shared HttpClient and returns the
 * resulting call. No token header is added.
 */
package app.password;

import http.HttpClient;

import java.util.HashMap;

import reactive.ObservableCall;

public class PasswordApi {
    public ObservableCall post(String url, HashMap params) {
        ObservableCall observable = HttpClient.getInstance()
                .post(url)
                .params(params)
                .execute();
        return observable;
    }
}
