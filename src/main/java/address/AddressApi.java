/*
 * Two address requests, each sending a parameter map and returning an untyped Observable.
 */
package address;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddressApi {

    Observable recognize(HashMap map);
    Observable addDefault(HashMap map);

}
