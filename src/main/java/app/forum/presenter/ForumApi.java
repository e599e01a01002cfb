/*
 * Declares two forum request builders that return an ObservableCall: one from a parameter map, one
 * from a JSON string.
 */
package app.forum.presenter;

import reactive.ObservableCall;

import java.util.HashMap;

public interface ForumApi {
    ObservableCall requestWithParams(String url, HashMap params);

    ObservableCall requestWithJson(String url, String json);
}
