/*
 * Implements OrderApi by building each request on the shared HttpClient instance: the form and
 * JSON posts end with execute(), while the GET with parameters ends with submit().
 */
package app.order3;

import http.HttpClient;

import java.util.HashMap;

import reactive.ObservableCall;

public class OrderApiImpl implements OrderApi {

    @Override
    public ObservableCall postData(String url, HashMap params) {
        return HttpClient.getInstance().post(url).params(params).execute();
    }

    @Override
    public ObservableCall getData(String url, HashMap params) {
        return HttpClient.getInstance().get(url).params(params).submit();
    }

    @Override
    public ObservableCall postString(String url, String json) {
        return HttpClient.getInstance().post(url).jsonBody(json).execute();
    }
}
