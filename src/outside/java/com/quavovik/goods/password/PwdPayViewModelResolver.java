package com.quavovik.goods.password;

import app.di.b_2;

import pj.a_2;

public abstract class PwdPayViewModelResolver implements a_2 {

  public static String resolveViewModelClassName() {
    // The result of b_2.c is cast to String; any other type throws ClassCastException here.
    return (String) b_2.c(PwdPayViewModelNames.getViewModelClassName());
  }
}
