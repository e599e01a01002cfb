package address;

import cj.f_2;

import java.util.HashMap;

/**
 * Both calls send the map as request parameters and yield the raw ResponseBody, which the caller
 * parses.
 */
public interface AddressApi {

    f_2 recognize(HashMap map);
    f_2 addDefault(HashMap map);

}
