package app.goods;

import java.util.HashMap;

import io.reactivex.Observable;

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
  Observable postRequest(String endUrl, HashMap parameters);

  /**
   * Build a GET request.
   *
   * @param endUrl request path
   * @param parameters request parameters
   * @return observable of the response
   */
  Observable getRequest(String endUrl, HashMap parameters);
}
