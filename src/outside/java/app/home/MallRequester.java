package app.home;

import cj.f_2;

import java.util.HashMap;

public interface MallRequester {

    /**
     * request posts form parameters; requestWithJson posts a raw JSON string as body.
     */
    f_2 request(String url, HashMap maps);

    f_2 requestWithJson(String url, String json);
}
