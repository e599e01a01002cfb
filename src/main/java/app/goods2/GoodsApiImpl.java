/*
 * Implements the product-list call by building a POST request with the given parameters through
 * the shared HTTP client and returning it as an observable.
 */
package app.goods2;

import reactive.ObservableCall;

import java.util.HashMap;

import http.HttpClient;

import request.PostRequest;

public class GoodsApiImpl implements GoodsApi {
    @Override
    public ObservableCall<okhttp3.ResponseBody> fetchProductList(String path, HashMap<String, String> params) {
        PostRequest request = (PostRequest) HttpClient.getInstance().post(path).params(params);
        return request.toObservable();
    }
}
