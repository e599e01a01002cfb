/*
 * Abstracts POST and GET calls that return an observable response.
 */
package app.message;

import reactive.ObservableCall;

import java.util.HashMap;

public interface ApiCaller{
    ObservableCall post(String url, HashMap params);
    ObservableCall get(String url, HashMap params);
}
