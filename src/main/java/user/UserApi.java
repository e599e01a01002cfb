/*
 * Declares four request calls, each returning the response as an Observable; UserApiImpl supplies
 * their HTTP methods and token header.
 */
package user;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 数据接口处理类
 */

public interface UserApi {

    Observable fetch(String url, HashMap params);

    Observable fetchPlain(String url, HashMap params);

    Observable fetchWithToken(String url, HashMap params);

    Observable fetchJsonWithToken(String url, String params);
}
