/*
 * Implements RequestGateway by passing path and parameters to the shared HttpClient's post or get
 * builder and returning the Observable from execute.
 */
package app.goods;

import java.util.HashMap;

import io.reactivex.Observable;

import http.HttpClient;

import request.GetRequest;
import request.PostRequest;

public class RetrofitRequestGateway implements RequestGateway {
  @Override
  public Observable postRequest(String endUrl, HashMap parameters) {
    return ((PostRequest) HttpClient.getInstance().post(endUrl).params(parameters)).execute();
  }

  @Override
  public Observable getRequest(String endUrl, HashMap parameters) {
    return ((GetRequest) HttpClient.getInstance().get(endUrl).params(parameters)).execute();
  }
}
