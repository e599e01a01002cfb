/*
 * Contract for sending a parameter map to a URL by POST or GET, each returning an Observable.
 */
package app.aftersale;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SaleApi {

    Observable post(String url, HashMap map);

    Observable get(String url, HashMap map);
}
