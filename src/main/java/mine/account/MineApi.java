/*
 * Sends a POST with form parameters to a URL as an observable call.
 */
package mine.account;

import reactive.ObservableCall;

import java.util.HashMap;

public interface MineApi {
    ObservableCall request(String url, HashMap params);
}
