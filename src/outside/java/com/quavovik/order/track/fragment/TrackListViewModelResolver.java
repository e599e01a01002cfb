package com.quavovik.order.track.fragment;

import app.di.b_2;

import pj.a_2;

public abstract class TrackListViewModelResolver implements a_2 {

  public static String resolveViewModelName() {
    // Passes the TrackListViewModel name key through b_2.c and casts the result to String.
    return (String) b_2.c(TrackListViewModelKey.getViewModelName());
  }
}
