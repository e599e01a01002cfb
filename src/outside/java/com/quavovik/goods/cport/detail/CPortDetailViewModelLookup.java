package com.quavovik.goods.cport.detail;

import app.di.b_2;

import pj.a_2;

public abstract class CPortDetailViewModelLookup implements a_2 {
  /**
   * Returns the checked name of the C-port detail view model.
   */
  public static String provideViewModelName() {
    // Passes the name through b_2.c and casts the result back to String.
    return (String) b_2.c(CPortDetailViewModelName.getViewModelName());
  }

}
