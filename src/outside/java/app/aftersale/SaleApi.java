package app.aftersale;

import cj.f_2;

import java.util.HashMap;

public interface SaleApi {

    f_2 post(String url, HashMap map);

    f_2 get(String url, HashMap map);
}
