/*
 * Builds the GET on the shared HttpClient, with the map as query parameters and a token header
 * read from KvStore's "token" entry, and returns the Observable unsubscribed.
 */
package app.forum.visitor;

import app.storage2.KvStore;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

import request.GetRequest;

public class ForumRequestImpl implements  ForumRequest {
    @Override
    public  Observable request(String url, HashMap queryMap) {


        return ((GetRequest) ((GetRequest) HttpClient.getInstance()
                .get(url)
                .params(queryMap))
                .header("token", KvStore.getInstance().getStore().getString("token","")))
                .execute() ;
    }
}
