package video;

import cj.f_2;

import java.util.HashMap;

import net.HttpClient;

public class VideoApiImpl implements VideoApi {
    @Override
    public f_2 requestData(String url, HashMap params) {
        // Every video request goes out as a POST with the params map.
        return HttpClient.getInstance().post(url).params(params).execute();
    }
}
