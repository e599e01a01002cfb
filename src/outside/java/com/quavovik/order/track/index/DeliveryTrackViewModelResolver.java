package com.quavovik.order.track.index;

import app.di.b_2;

import pj.a_2;

public abstract class DeliveryTrackViewModelResolver implements a_2 {

  public static String resolveViewModelName() {
    // Passes the DeliveryTrackViewModel name key through b_2.c and casts the result to String.
    return (String) b_2.c(DeliveryTrackViewModelKey.getViewModelName());
  }
}
