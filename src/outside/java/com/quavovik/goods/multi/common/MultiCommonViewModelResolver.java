package com.quavovik.goods.multi.common;

import app.di.b_2;

import pj.a_2;

public abstract class MultiCommonViewModelResolver implements a_2 {
    public static String resolveViewModelClass() {
        // The cast assumes b_2.c returns a String for this name.
        return (String) b_2.c(MultiCommonViewModelName.getViewModelClassName());
    }
}
