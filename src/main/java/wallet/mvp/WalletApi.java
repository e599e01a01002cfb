/*
 * Contract for posting a parameter map to a relative URL and getting the reply as an Observable.
 */
package wallet.mvp;

import io.reactivex.Observable;

import java.util.HashMap;

public interface WalletApi {
    Observable request(String url, HashMap map);
}
