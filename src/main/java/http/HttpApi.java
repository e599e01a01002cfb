/*
 * Three thin wrappers over the shared HttpClient instance, each building a request and returning
 * the Observable from execute() for the caller to subscribe: a GET with a parameter map, a POST
 * with a JSON string body, and a POST with a parameter map.
 */
package http;

import api.BaseApi;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

/**
 * 数据接口处理类
 */

public class HttpApi extends BaseApi {

    public Observable fetchGet(String url, HashMap params) {
        return HttpClient.getInstance()
                .get(url)
                .params(params)
                .execute();
    }

    public Observable fetchBody(String url, String params) {
        return HttpClient.getInstance()
                .post(url)
                .jsonBody(params)
                .execute();
    }

    public Observable fetchPost(String url, HashMap params) {
        return HttpClient.getInstance()
                .post(url)
                .params(params)
                .execute();
    }

}
