package com.quavovik.goods.chart;

/**
 * Injects dependencies into {@link SizeChartActivity}.
 */
public interface SizeChartInjector {
  /**
   * The generatedComponent() result is cast to this type in Hilt_SizeChartActivity.inject.
   */
  void inject(SizeChartActivity sizeChartActivity);
}
