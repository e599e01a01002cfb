/*
 * Builds a POST or GET request from the shared HTTP client singleton, attaches the parameter map,
 * and returns the observable that execute produces.
 */
package app.cart2;

import http.HttpClient;
import request.GetRequest;
import request.PostRequest;
import reactive.ObservableCall;

import java.util.HashMap;

public class CartApiImpl implements CartApi {
    @Override
    public ObservableCall postRequest(String url, HashMap<String, String> params) {
        return ((PostRequest) HttpClient.getInstance().post(url).params(params)).execute();
    }

    @Override
    public ObservableCall getRequest(String url, HashMap<String, String> params) {
        return ((GetRequest) HttpClient.getInstance().get(url).params(params)).execute();
    }
}
