/*
 * Contract for GET and POST requests that return raw observables.
 */
package app.cart;

import java.util.HashMap;

import io.reactivex.Observable;

public interface CartApi {
    Observable getRequest(String url, HashMap params);

    Observable postRequest(String url, HashMap params);
}
