/*
 * Sends a parameter map to a URI by POST or GET and returns an Observable.
 */
package wallet;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WalletApi {

    Observable postRequest(String uri, HashMap param);

    Observable getRequest(String uri, HashMap param);
}
