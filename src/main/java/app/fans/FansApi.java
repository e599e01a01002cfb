/*
 * Contract for a POST that sends a concern id and carries a token.
 */
package app.fans;

import reactive.ObservableCall;

public interface FansApi {

    ObservableCall postWithToken(String url, String concernId);
}
