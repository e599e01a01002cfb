package com.quavovik.goods.repository;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

import api.BaseApi;

import request.PostRequest;
import request.GetRequest;

public class GoodsRepository extends BaseApi {
    
    /**
     * The casts assume post(url) yields a PostRequest and get(url) a GetRequest; anything else throws
     * ClassCastException.
     */
    public Observable postRequest(String url, HashMap params) {
        return ((PostRequest) HttpClient.getInstance().post(url).params(params)).execute();
    }

    public Observable getRequest(String url, HashMap params) {
        return ((GetRequest) HttpClient.getInstance().get(url).params(params)).execute();
    }
}
