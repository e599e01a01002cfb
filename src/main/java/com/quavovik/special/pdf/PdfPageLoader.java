/*
 * Posts dest as the request body to url via HttpClient.getInstance() and returns the
 * ObservableCall from execute().
 */
package com.quavovik.special.pdf;

import api.BaseApi;
import reactive.ObservableCall;
import http.HttpClient;
import request.PostRequest;

public class PdfPageLoader extends BaseApi {
    public ObservableCall loadPage(String url, String dest) {
        return ((PostRequest) HttpClient.getInstance().post(url).body(dest)).execute();
    }

}
