/*
 * Implements that POST on the shared HttpClient singleton, attaching the map as request parameters
 * and returning the executed observable call.
 */
package mine.account;

import reactive.ObservableCall;

import java.util.HashMap;

import http.HttpClient;
import request.PostRequest;

public class MineApiImpl implements MineApi {
    @Override
    public ObservableCall request(String url, HashMap params) {
        return ((PostRequest) HttpClient
                .getInstance()
                .post(url)
                .params(params))
                .execute();
    }
}
