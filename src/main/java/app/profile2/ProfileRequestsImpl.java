package app.profile2;

import reactive.ObservableCall;

import java.util.HashMap;

import http.HttpClient;
import request.GetRequest;
import request.PostRequest;
import app.storage2.KvStore;

public class ProfileRequestsImpl implements ProfileRequests{

    @Override
    public ObservableCall<okhttp3.ResponseBody> post(String url, HashMap params) {
        // When no token is stored, an empty header value is sent rather than no header.
        String token=KvStore.getInstance().getStore().getString("token","");
        GetRequest getRequest = HttpClient.getInstance().get(url)
                .header("token",token);
        getRequest.params(params);
        return getRequest.asObservable();
    }

    @Override
    public ObservableCall<okhttp3.ResponseBody> postJsonBody(String url, String userId) {
        String token=KvStore.getInstance().getStore().getString("token","");
        PostRequest getRequest = HttpClient.getInstance().post(url)
                .header("token",token);
        // userId is handed to upJson as the whole request body.
        getRequest.upJson(userId);
        return getRequest.toObservable();
    }
}
