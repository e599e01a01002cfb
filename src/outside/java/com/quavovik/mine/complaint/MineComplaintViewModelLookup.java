package com.quavovik.mine.complaint;

import app.di.b_2;

import pj.a_2;

/**
 * Abstract with only a static method, so it is never instantiated.
 */
public abstract class MineComplaintViewModelLookup implements a_2 {
    // The view model's class name, checked to be non-null.
    public static String getViewModelClassNameResolved() {
        return (String) b_2.c(MineComplaintViewModelClassName.getViewModelClassName());
    }
}
