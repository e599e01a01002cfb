/*
 * Posts the map unchanged to the given action through the shared HttpClient singleton.
 */
package wallet.mvp;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

public class WalletApiImpl implements WalletApi {
    @Override
    public Observable request(String action, HashMap params) {
        return HttpClient.getInstance().post(action).params(params).execute();
    }
}
