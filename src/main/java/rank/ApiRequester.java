/*
 * Abstraction for sending a named API call with a parameter map and getting an observable response
 * body.
 */
package rank;

import reactive.ObservableCall;

import java.util.HashMap;

public interface ApiRequester {

    ObservableCall<okhttp3.ResponseBody> request(String api, HashMap<String, Object> map);
}
