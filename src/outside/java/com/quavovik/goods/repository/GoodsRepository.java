package com.quavovik.goods.repository;

import io.reactivex.Observable;

import java.util.HashMap;

import ud.a_2;

import w7.b_2;

import zd.c_2;
import zd.d_2;

public class GoodsRepository extends b_2 {
    
    /**
     * The casts assume d(url) yields a c_2 and o(url) a d_2; anything else throws
     * ClassCastException.
     */
    public Observable postRequest(String url, HashMap params) {
        return ((c_2) a_2.j().d(url).e(params)).f();
    }

    public Observable getRequest(String url, HashMap params) {
        return ((d_2) a_2.j().o(url).e(params)).l();
    }
}
