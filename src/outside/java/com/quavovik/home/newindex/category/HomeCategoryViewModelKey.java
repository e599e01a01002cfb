package com.quavovik.home.newindex.category;

import app.di.b_2;

import pj.a_2;

// Provides the view model class name used as its key, checked for null.
public abstract class HomeCategoryViewModelKey implements a_2 {

    /**
     * Derived from the class-name holder, so a rename only changes that holder.
     */
    public static String getViewModelKey() {
        return (String) b_2.c(HomeCategoryViewModelClassName.getViewModelClassName());
    }
}
