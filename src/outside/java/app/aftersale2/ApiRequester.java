package app.aftersale2;

import cj.f_2;

import java.util.HashMap;

/**
 * Presenters call this with an endpoint path and form parameters.
 */
public interface ApiRequester {
    f_2 request(String url, HashMap params);
}
