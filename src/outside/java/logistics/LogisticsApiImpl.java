package logistics;

import cj.f_2;

import java.util.HashMap;

import ud.HttpClient;
import zd.GetRequest;

public class LogisticsApiImpl implements LogisticsApi {

    @Override
    public f_2 request(String uri, HashMap param) {

        // Sends param as parameters of a GET request on the shared HttpClient instance.
        GetRequest request = (GetRequest) HttpClient.getInstance().get(uri).params(param);
        return request.toObservable();
    }
}
