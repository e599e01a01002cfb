/*
 * Implements SaleApi on the shared HttpClient instance: each call builds a POST or GET for the
 * URL, attaches the map as its parameters, executes it and returns the resulting Observable.
 */
package app.aftersale;

import java.util.HashMap;

import io.reactivex.Observable;

import http.HttpClient;

import request.GetRequest;
import request.PostRequest;

public class RetrofitSaleApi implements SaleApi {

    @Override
    public Observable post(String url, HashMap map) {
        return ((PostRequest) HttpClient.getInstance().post(url).params(map)).execute();
    }

    @Override
    public Observable get(String url, HashMap map) {
        return ((GetRequest) HttpClient.getInstance().get(url).params(map)).execute();
    }
}
