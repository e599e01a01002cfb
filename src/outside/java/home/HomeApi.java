package home;

import cj.f_2;

import java.util.HashMap;

/**
 * Url is a relative path; both methods hand back the request result unchanged.
 */
public interface HomeApi {
    f_2 requestPost(String url, HashMap params);

    f_2 requestGet(String url, HashMap params);
}
