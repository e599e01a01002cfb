package com.quavovik.home.search.all;

import app.di.b_2;

import pj.a_2;

public abstract class SearchAllViewModelLookup implements a_2 {
    public static String getViewModelClassName() {
        // The result of b_2.c is cast, so a non-String result throws ClassCastException.
        return (String) b_2.c(SearchAllViewModelName.getClassName());
    }
}
