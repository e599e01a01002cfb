package com.quavovik.order.search.filter;

import app.di.b_2;

import pj.a_2;

public abstract class OrderFilterSourceViewModelResolver implements a_2 {
  public static String resolveViewModelName() {
    // The cast assumes b_2.c returns a String; anything else throws ClassCastException.
    return (String) b_2.c(OrderFilterSourceViewModelName.viewModelName());
  }
}
