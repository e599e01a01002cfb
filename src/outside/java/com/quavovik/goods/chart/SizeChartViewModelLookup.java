package com.quavovik.goods.chart;

import app.di.b_2;

import pj.a_2;

public abstract class SizeChartViewModelLookup implements a_2 {
  /**
   * Returns the checked name of the size chart view model.
   */
  public static String provideViewModelName() {
    // Passes the name through b_2.c and casts the result back to String.
    return (String) b_2.c(SizeChartViewModelName.getViewModelName());
  }

}
