/*
 * Implements HomeApi by passing each call to the shared HttpClient instance. It attaches the
 * parameter map to a POST or GET request for the URL and returns the Observable from execute()
 * unchanged.
 */
package home;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;
import request.GetRequest;
import request.PostRequest;

public class HomeApiImpl implements HomeApi {

    @Override
    public Observable requestPost(String url, HashMap params) {
        PostRequest request = HttpClient.getInstance()
                .post(url).params(params);
        return request.execute();
    }

    @Override
    public Observable requestGet(String url, HashMap params) {
        GetRequest request = HttpClient.getInstance()
                .get(url).params(params);
        return request.execute();
    }
}
