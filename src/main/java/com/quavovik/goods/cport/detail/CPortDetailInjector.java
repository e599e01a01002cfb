package com.quavovik.goods.cport.detail;

/**
 * Injects dependencies into {@link CPortDetailActivity}.
 */
public interface CPortDetailInjector {
  /**
   * The generatedComponent() result is cast to this type in Hilt_CPortDetailActivity.inject.
   */
  void inject(CPortDetailActivity cPortDetailActivity);
}
