/*
 * Abstracts a GET call from a URL and query map into an untyped Observable.
 */
package app.forum.visitor;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ForumRequest {

    Observable request(String url, HashMap queryMap);

}
