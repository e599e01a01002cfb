/*
 * Contract for sending a POST or GET request with a parameter map and getting an Observable back.
 */
package home;

import io.reactivex.Observable;

import java.util.HashMap;

public interface HomeApi {
    Observable requestPost(String url, HashMap params);

    Observable requestGet(String url, HashMap params);
}
