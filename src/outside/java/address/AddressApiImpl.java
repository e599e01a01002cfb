package address;

import cj.f_2;

import http.HttpClient;
import http.request.GetRequest;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class AddressApiImpl implements AddressApi {

    @Override
    public f_2 recognize(HashMap map) {
        // Sent as GET with the map as parameters. The body is returned unparsed so the presenter
        // can read success, msg and data itself.
        f_2<ResponseBody> call = ((GetRequest) HttpClient.getInstance()
                .get("appapinew/addressRecognition.do")
                .params(map))
                .toObservable();
        return call;
    }

    @Override
    public f_2 addDefault(HashMap map) {
        f_2<ResponseBody> call = ((GetRequest) HttpClient.getInstance()
                .get("appapinew/add_default.do")
                .params(map))
                .toObservable();
        return call;
    }
}
