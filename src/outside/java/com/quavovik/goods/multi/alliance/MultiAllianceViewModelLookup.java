package com.quavovik.goods.multi.alliance;

import app.di.b_2;

import pj.a_2;

public abstract class MultiAllianceViewModelLookup implements a_2 {
  /**
   * Returns the checked name of the multi alliance view model.
   */
  public static String provideViewModelName() {
    // Passes the name through b_2.c and casts the result back to String.
    return (String) b_2.c(MultiAllianceViewModelName.getViewModelName());
  }

}
