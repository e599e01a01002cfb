/*
 * Sends a raw string body to a URL by POST, as an observable call.
 */
package profile.post;

import reactive.ObservableCall;

public interface ProfileApi {
    ObservableCall request(String url, String body);
}
