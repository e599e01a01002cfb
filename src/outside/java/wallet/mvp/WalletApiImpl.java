package wallet.mvp;

import cj.f_2;

import java.util.HashMap;

import http.HttpClient;
import request.PostRequest;

public class WalletApiImpl implements WalletApi {
    @Override
    public f_2 request(String action, HashMap params) {
        // Builds a POST on the shared HttpClient with params attached and executes it.
        return ((PostRequest) HttpClient.getInstance().post(action).params(params)).execute();
    }
}
