package app.order3;

import java.util.HashMap;

import reactive.ObservableCall;

/**
 * Every call returns a raw ObservableCall, so emitted items are untyped and callers must cast
 * them.
 */
public interface OrderApi {

    ObservableCall postData(String url, HashMap params);

    ObservableCall getData(String url, HashMap params);

    ObservableCall postString(String url, String json);
}
