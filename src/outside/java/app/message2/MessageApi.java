package app.message2;

import cj.f_2;

import java.util.HashMap;

/**
 * Both methods send params for the given path. Only the HTTP method differs.
 */
public interface MessageApi {

    f_2 getRequest(String path, HashMap params);

    f_2 postRequest(String path, HashMap params);
}
