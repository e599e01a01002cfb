package app.goods;

import java.util.HashMap;

import cj.f_2;

/**
 * Request factory used by {@link GoodsPresenter}.
 */
public interface RequestGateway {
  /**
   * Build a POST request.
   *
   * @param endUrl request path
   * @param parameters request parameters
   * @return observable of the response
   */
  f_2 postRequest(String endUrl, HashMap parameters);

  /**
   * Build a GET request.
   *
   * @param endUrl request path
   * @param parameters request parameters
   * @return observable of the response
   */
  f_2 getRequest(String endUrl, HashMap parameters);
}
