/*
 * Abstracts sending a request to a URL with parameters, returning an Observable.
 */
package app.aftersale2;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ApiRequester {
    Observable request(String url, HashMap params);
}
