/*
 * Declares the two cart HTTP calls, each taking a URL and a parameter map.
 */
package app.cart2;

import reactive.ObservableCall;

import java.util.HashMap;

public interface CartApi {
    ObservableCall postRequest(String url, HashMap<String, String> params);

    ObservableCall getRequest(String url, HashMap<String, String> params);
}
