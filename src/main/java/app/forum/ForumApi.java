/*
 * Forum request entry points; each returns a raw Observable of the response.
 */
package app.forum;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ForumApi {

    public Observable postWithParams(String action, HashMap param);

    public Observable postWithBody(String action, String body);
}
