package com.quavovik.goods.chart;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SizeChartViewModelLookup implements Provider {
  /**
   * Returns the checked name of the size chart view model.
   */
  public static String provideViewModelName() {
    // Passes the name through Preconditions.checkNotNullFromProvides and casts the result back to String.
    return (String) Preconditions.checkNotNullFromProvides(SizeChartViewModelName.getViewModelName());
  }

}
