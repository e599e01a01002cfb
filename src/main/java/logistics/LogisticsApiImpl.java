/*
 * Implements the logistics call as a GET on the shared HTTP client, passes the map as request
 * parameters, and returns the request's Observable.
 */
package logistics;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;
import request.GetRequest;

public class LogisticsApiImpl implements LogisticsApi {

    @Override
    public Observable request(String uri, HashMap param) {

        GetRequest request = HttpClient.getInstance().get(uri).params(param);
        return request.toObservable();
    }
}
