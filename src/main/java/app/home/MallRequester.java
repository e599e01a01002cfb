/*
 * Request source for the mall screens, offering either form-parameter posts or raw JSON-body
 * posts.
 */
package app.home;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MallRequester {

    Observable request(String url, HashMap maps);

    Observable requestWithJson(String url, String json);
}
