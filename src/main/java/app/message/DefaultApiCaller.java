/*
 * Sends requests through the shared HttpClient singleton: each method builds a request for the
 * URL, attaches the parameter map, casts back to the concrete request type and returns the call
 * from execute for the caller to subscribe to.
 */
package app.message;

import reactive.ObservableCall;

import java.util.HashMap;

import http.HttpClient;
import request.GetRequest;
import request.PostRequest;

public  class DefaultApiCaller implements ApiCaller{
    @Override
    public ObservableCall post(String url, HashMap params) {
        ObservableCall postRequest =

                ((PostRequest)HttpClient.getInstance()
                        .post(url)
                        .params(params))
                        .execute();

        return postRequest;
    }

    @Override
    public ObservableCall get(String url, HashMap params) {
        ObservableCall postRequest =

                ((GetRequest)HttpClient.getInstance()
                        .get(url)
                        .params(params))
                        .execute();

        return postRequest;
    }

}
