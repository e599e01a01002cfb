/*
 * Contract for posting an id to a URL and getting back an observable call.
 */
package app.profile;

import reactive.ObservableCall;

public interface FocusApi {
    ObservableCall post(String url, String id);
}
