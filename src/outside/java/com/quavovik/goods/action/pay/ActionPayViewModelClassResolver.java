package com.quavovik.goods.action.pay;

import app.di.b_2;

import pj.a_2;

public abstract class ActionPayViewModelClassResolver implements a_2 {
  public static String resolveViewModelClassName() {
    // The result is cast to String and throws ClassCastException if it is anything else.
    return (String) b_2.c(ActionPayClassNames.getViewModelClassName());
  }
}
