package com.quavovik.saled.index;

import app.di.b_2;

import pj.a_2;

public abstract class SaledIndexViewModelLookup implements a_2 {
  /**
   * Passes the fixed class name to b_2.c and casts the result to String.
   */
  public static String lookupViewModelClassName() {
    return (String) b_2.c(SaledIndexViewModelName.getViewModelClassName());
  }
}
