package com.quavovik.goods.cport.order;

/**
 * Injects dependencies into {@link CPortOrderActivity}.
 */
public interface CPortOrderInjector {
  /**
   * The generatedComponent() result is cast to this type in Hilt_CPortOrderActivity.inject.
   */
  void inject(CPortOrderActivity cPortOrderActivity);
}
