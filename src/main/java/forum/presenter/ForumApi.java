/*
 * Declares the forum's two HTTP calls: a GET with query parameters and a POST with a string body.
 */
package forum.presenter;

import reactive.ObservableCall;

import java.util.HashMap;

public interface ForumApi {
    ObservableCall getWithParams(String url, HashMap hashMap);
    ObservableCall postWithBody(String url, String body);
}
