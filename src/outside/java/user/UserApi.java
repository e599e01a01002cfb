package user;

import cj.f_2;

import java.util.HashMap;

/**
 * 数据接口处理类
 */

public interface UserApi {

    f_2 fetch(String url, HashMap params);

    f_2 fetchPlain(String url, HashMap params);

    /**
     * The WithToken variants add the stored token as a header.
     */
    f_2 fetchWithToken(String url, HashMap params);

    f_2 fetchJsonWithToken(String url, String params);
}
