/*
 * Declares the three address operations, each taking a parameter map and returning an Observable.
 */
package app.address;

import java.util.HashMap;

import io.reactivex.Observable;

public interface AddressApi {
  Observable setDefaultAddress(HashMap map);

  Observable deleteAddress(HashMap map);

  Observable updateDefaultAddress(HashMap map);
}
