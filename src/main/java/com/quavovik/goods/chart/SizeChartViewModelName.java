package com.quavovik.goods.chart;

public abstract class SizeChartViewModelName {
  /**
   * The fully qualified name of the size chart view model.
   */
  public static String getViewModelName() {
    // This name is hard-coded, so moving or renaming the view model class means updating it.
    return "com.quavovik.goods.chart.SizeChartViewModel";
  }

}
