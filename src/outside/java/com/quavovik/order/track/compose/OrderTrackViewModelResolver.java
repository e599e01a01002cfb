package com.quavovik.order.track.compose;

import app.di.b_2;

import pj.a_2;

public abstract class OrderTrackViewModelResolver implements a_2 {

  /**
   * Passes the OrderTrackViewModel name key through b_2.c and casts the result to String.
   */
  public static String resolveViewModelName() {
    return (String) b_2.c(OrderTrackViewModelKey.getViewModelName());
  }
}
