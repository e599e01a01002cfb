package com.quavovik.order.detail;

import app.di.b_2;

import pj.a_2;

public abstract class OrderDetailViewModelResolver implements a_2 {
  /**
   * The result of b_2.c is cast to String, so any other type throws ClassCastException.
   */
  public static String resolveViewModelName() {
    return (String) b_2.c(OrderDetailViewModelName.viewModelKey());
  }
}
