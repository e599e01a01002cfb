package app.mine.data;

import java.util.HashMap;

import api.BaseApi;

import reactive.ObservableCall;

import app.http.HttpManager;

import request.Post;

public class MineRepository extends BaseApi {

  //使用 HashMap 参数请求
  public ObservableCall requestWithParams(String url, HashMap map) {
    // The cast assumes the builder chain yields a PostRequest, and the map is sent as request
    // parameters.
    ObservableCall call =
        ((PostRequest) HttpManager.getInstance()
            .newRequest(url)
            .params(map)).createCall();
    return call;
  }

  //使用字符串参数请求
  public ObservableCall request(String url, String json) {
    // This has the same shape, but the JSON string becomes the request content.
    ObservableCall call =
        ((PostRequest) HttpManager.getInstance()
            .newRequest(url)
            .content(json)).createCall();
    return call;
  }
}
