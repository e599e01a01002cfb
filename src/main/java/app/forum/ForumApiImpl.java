/*
 * Sends forum calls through the shared HttpClient, reading the saved token from KvStore on every
 * call and attaching it as the "token" header.
 */
package app.forum;

import io.reactivex.Observable;

import http.HttpClient;

import java.util.HashMap;

import request.GetRequest;
import request.PostRequest;

import app.storage2.KvStore;

public class ForumApiImpl implements ForumApi {

    @Override
    public Observable postWithParams(String action, HashMap param) {
        // Built as a GET request carrying the map through params(); the cast relies on get()
        // producing a GetRequest, and the POST variant below sends its string as the body instead.
        GetRequest request = (GetRequest)(HttpClient.getInstance().get(action)
                .header("token", KvStore.getInstance().getStore().getString("token", "")));
        return request.params(param).execute();
    }

    @Override
    public Observable postWithBody(String action, String body) {
        PostRequest request = (PostRequest)(HttpClient.getInstance().post(action)
                .header("token", KvStore.getInstance().getStore().getString("token", "")));
        return request.body(body).execute();
    }
}
