package com.quavovik.goods.bulk.pay;

import app.di.b_2;

import pj.a_2;

public abstract class BradaViaViewModelResolver implements a_2 {
  /**
   * Returns whatever b_2.c gives for the view model class name.
   */
  public static String resolveViewModelClass() {
    return b_2.c(BradaViaViewModelNames.getViewModelClassName());
  }
}
