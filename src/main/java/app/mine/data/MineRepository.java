/*
 * Builds POST requests on HttpClient's shared instance to a URL chosen by the caller, with either
 * map parameters or a JSON string body. Each method returns the ObservableCall from execute() and
 * never subscribes to it.
 */
package app.mine.data;

import java.util.HashMap;

import okhttp3.ResponseBody;

import api.BaseApi;

import reactive.ObservableCall;

import http.HttpClient;

import request.PostRequest;

public class MineRepository extends BaseApi {

  //使用 HashMap 参数请求
  public ObservableCall<ResponseBody> requestWithParams(String url, HashMap map) {
    ObservableCall<ResponseBody> call =
        ((PostRequest) HttpClient.getInstance()
            .post(url)
            .params(map)).execute();
    return call;
  }

  //使用字符串参数请求
  public ObservableCall<ResponseBody> request(String url, String json) {
    // The json string is attached unchanged as the body, and nothing here parses or checks it.
    ObservableCall<ResponseBody> call =
        ((PostRequest) HttpClient.getInstance()
            .post(url)
            .jsonBody(json)).execute();
    return call;
  }
}
