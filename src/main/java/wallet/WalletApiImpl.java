/*
 * Builds POST or GET requests on the shared HTTP client with the map as parameters. POST returns
 * toPostObservable and GET returns toObservable.
 */
package wallet;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;
import request.GetRequest;
import request.PostRequest;

public class WalletApiImpl implements WalletApi {

    @Override
    public Observable postRequest(String uri, HashMap param) {

        PostRequest request = HttpClient.getInstance().post(uri).params(param);
        return request.toPostObservable();
    }

    @Override
    public Observable getRequest(String uri, HashMap param) {

        GetRequest request = HttpClient.getInstance().get(uri).params(param);
        return request.toObservable();
    }
}
