package com.quavovik.special.filter;

import java.util.HashMap;

import cj.f_2;

import network.HttpClient;

import mvvm.BaseApi;

public class SpecialFilterApi extends BaseApi {

    /**
     * Callers must add the "sign" entry to params before calling.
     */
    public f_2 postRequest(String pathUrl, HashMap<String, String> params) {
        return HttpClient.getInstance().post(pathUrl).params(params).asObservable();
    }
}
