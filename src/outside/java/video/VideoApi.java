package video;

import cj.f_2;

import java.util.HashMap;

/**
 * Sends one request to a URL with the given parameters.
 */
public interface VideoApi {
    f_2 requestData(String url, HashMap params);
}
