package app.cart;

import java.util.HashMap;

import cj.f_2;

public interface CartApi {
    /**
     * Callers pass a path relative to the client, such as appapinew/addCar.do, plus the request
     * parameters.
     */
    f_2 getRequest(String url, HashMap params);

    f_2 postRequest(String url, HashMap params);
}
