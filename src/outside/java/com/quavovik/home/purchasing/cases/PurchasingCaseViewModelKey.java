package com.quavovik.home.purchasing.cases;

import app.di.b_2;

import pj.a_2;

// Provides the view model class name used as its key, checked for null.
public abstract class PurchasingCaseViewModelKey implements a_2 {

    public static String getViewModelKey() {
        // Derived from the class-name holder, so a rename only changes that holder.
        return (String) b_2.c(PurchasingCaseViewModelClassName.getViewModelClassName());
    }
}
