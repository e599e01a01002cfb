/*
 * Default RequestProvider that builds both GET and POST requests on the HttpClient singleton,
 * attaches the given params and returns the resulting ObservableCall.
 */
package upload.api;

import reactive.ObservableCall;

import java.util.HashMap;

import http.HttpClient;

public class DefaultRequestProvider implements RequestProvider {

  @Override
  public ObservableCall postRequest(String url, HashMap params) {
    return HttpClient.getInstance().post(url).params(params).execute();
  }

  @Override
  public ObservableCall getRequest(String url, HashMap params) {
    return HttpClient.getInstance().get(url).params(params).fetch();
  }
}
