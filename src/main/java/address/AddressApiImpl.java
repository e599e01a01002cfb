/*
 * Sends each address request as a GET through the shared HTTP client singleton, with the caller's
 * map as query parameters, and hands the raw response body back as an Observable.
 */
package address;

import io.reactivex.Observable;

import http.HttpClient;
import request.GetRequest;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class AddressApiImpl implements AddressApi {

    @Override
    public Observable recognize(HashMap map) {
        Observable<ResponseBody> call = ((GetRequest) HttpClient.getInstance()
                .get("appapinew/addressRecognition.do")
                .params(map))
                .toObservable();
        return call;
    }

    @Override
    public Observable addDefault(HashMap map) {
        // Built the same way as recognize; only the endpoint path differs.
        Observable<ResponseBody> call = ((GetRequest) HttpClient.getInstance()
                .get("appapinew/add_default.do")
                .params(map))
                .toObservable();
        return call;
    }
}
