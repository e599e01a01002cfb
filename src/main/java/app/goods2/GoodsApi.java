/*
 * Declares one call that returns an observable raw response body for a product-list request.
 */
package app.goods2;

import reactive.ObservableCall;

import java.util.HashMap;

public interface GoodsApi {
    ObservableCall<okhttp3.ResponseBody> fetchProductList(String path, HashMap<String, String> params);
}
