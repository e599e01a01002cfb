package app.aftersale;

import java.util.HashMap;

import cj.f_2;

import http.HttpClient;

import httprequest.GetRequest;
import httprequest.PostRequest;

public class RetrofitSaleApi implements SaleApi {

    @Override
    public f_2 post(String url, HashMap map) {
        return ((PostRequest) HttpClient.getInstance().post(url).params(map)).execute();
    }

    @Override
    public f_2 get(String url, HashMap map) {
        return ((GetRequest) HttpClient.getInstance().get(url).params(map)).execute();
    }
}
