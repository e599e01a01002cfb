/*
 * Posts form parameters to a relative path through the shared HttpClient and exposes the response
 * as an Observable.
 */
package com.quavovik.special.filter;

import java.util.HashMap;

import io.reactivex.Observable;

import http.HttpClient;

import api.BaseApi;

public class SpecialFilterApi extends BaseApi {

    public Observable postRequest(String pathUrl, HashMap<String, String> params) {
        return HttpClient.getInstance().post(pathUrl).params(params).asObservable();
    }
}
