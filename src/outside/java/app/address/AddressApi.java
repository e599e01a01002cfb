package app.address;

import java.util.HashMap;

import cj.f_2;

/**
 * Address endpoints; each method sends the given parameter map as one request.
 */
public interface AddressApi {
  f_2 setDefaultAddress(HashMap map);

  f_2 deleteAddress(HashMap map);

  f_2 updateDefaultAddress(HashMap map);
}
