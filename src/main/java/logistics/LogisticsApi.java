/*
 * Sends a parameter map to a URI and returns the reply as an Observable.
 */
package logistics;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LogisticsApi {

    Observable request(String uri, HashMap param);
}
