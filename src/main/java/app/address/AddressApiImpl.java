/*
 * Implements the address operations as calls on the shared HttpClient: each method targets its own
 * relative path, attaches the caller's map as parameters, and returns the Observable produced by
 * executing the request.
 */
package app.address;

import java.util.HashMap;

import io.reactivex.Observable;
import http.HttpClient;
import request.PostRequest;

public class AddressApiImpl implements AddressApi {

  @Override
  public Observable setDefaultAddress(HashMap map) {
    return ((PostRequest) HttpClient.getInstance().url("appapinew/default_address_new.do").params(map)).execute();
  }

  @Override
  public Observable deleteAddress(HashMap map) {
    return ((PostRequest) HttpClient.getInstance().url("appapinew/del_addr.do").params(map)).execute();
  }

  @Override
  public Observable updateDefaultAddress(HashMap map) {
    return ((PostRequest) HttpClient.getInstance().url("appapinew/update_default.do").params(map)).execute();
  }
}
