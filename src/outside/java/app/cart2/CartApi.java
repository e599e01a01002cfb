package app.cart2;

import app.stream.RxStream;

import java.util.HashMap;

/**
 * Callers pass relative paths such as appapinew/addCar.do, not full URLs.
 */
public interface CartApi {
    RxStream postRequest(String url, HashMap<String, String> params);

    RxStream getRequest(String url, HashMap<String, String> params);
}
