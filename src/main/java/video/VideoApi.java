/*
 * Declares one request call taking a URL and parameter map and returning an Observable.
 */
package video;

import io.reactivex.Observable;

import java.util.HashMap;

public interface VideoApi {
    Observable requestData(String url, HashMap params);
}
