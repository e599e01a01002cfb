package app.goods;

import java.util.HashMap;

import cj.f_2;

import http.HttpClient;

import request.GetRequest;
import request.PostRequest;

/**
 * Sends requests through the shared HttpClient with the parameters exactly as given. No signing is
 * added here.
 */
public class RetrofitRequestGateway implements RequestGateway {
  @Override
  public f_2 postRequest(String endUrl, HashMap parameters) {
    return ((PostRequest) HttpClient.getInstance().post(endUrl).params(parameters)).execute();
  }

  @Override
  public f_2 getRequest(String endUrl, HashMap parameters) {
    return ((GetRequest) HttpClient.getInstance().get(endUrl).params(parameters)).execute();
  }
}
