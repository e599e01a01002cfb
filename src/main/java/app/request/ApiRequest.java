/*
 * Issues a POST through the shared HttpClient with the given parameters and returns the executed
 * observable call for the caller to subscribe to.
 */
package app.request;

import reactive.ObservableCall;

import java.util.HashMap;

import http.HttpClient;
import api.BaseApi;
import request.PostRequest;

public class ApiRequest extends BaseApi {
    public ObservableCall request(String url, HashMap params) {
        ObservableCall postRequest =

                        ((PostRequest)HttpClient.getInstance()
                                .post(url)
                                .params(params))
                        .execute();

        return postRequest;
    }
}
