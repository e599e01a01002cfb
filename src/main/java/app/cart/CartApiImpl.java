/*
 * Implements the cart API by sending each request through the shared HTTP client singleton and
 * exposing the response as an Observable; the caller chooses threads and subscribes.
 */
package app.cart;

import java.util.HashMap;

import http.HttpClient;

import request.GetRequest;
import request.PostRequest;

import io.reactivex.Observable;

public class CartApiImpl implements CartApi {
    @Override
    public Observable postRequest(String url, HashMap params) {
        return ((PostRequest) HttpClient.getInstance()
                .post(url)
                .params(params))
                .toObservable();
    }

    @Override
    public Observable getRequest(String url, HashMap params) {
        return ((GetRequest) HttpClient.getInstance()
                .get(url)
                .params(params))
                .toObservable();
    }
}
