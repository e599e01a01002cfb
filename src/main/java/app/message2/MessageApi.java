/*
 * Declares GET and POST calls that take a path and parameter map and return an Observable.
 */
package app.message2;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MessageApi {

    Observable getRequest(String path, HashMap params);

    Observable postRequest(String path, HashMap params);
}
