/*
 * Implements VideoApi with a POST on the shared HttpClient, sending the map via params() rather
 * than a JSON body.
 */
package video;

import io.reactivex.Observable;

import java.util.HashMap;

import http.HttpClient;

public class VideoApiImpl implements VideoApi {
    @Override
    public Observable requestData(String url, HashMap params) {
        return HttpClient.getInstance().post(url).params(params).execute();
    }
}
