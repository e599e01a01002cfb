package com.quavovik.order.replenish;

import app.di.b_2;

import pj.a_2;

public abstract class FastReplenishViewModelResolver implements a_2 {
  public static String resolveViewModelName() {
    // The cast assumes b_2.c returns a String; anything else throws ClassCastException.
    return (String) b_2.c(FastReplenishViewModelName.viewModelName());
  }
}
