package com.quavovik.home.rank.store.detail;

/**
 * inject() casts the component to this type, so the component must implement it.
 */
public interface StoreRankDetailActivityInjector {
  /**
   * Injects the dependencies into {@link StoreRankDetailActivity}.
   */
  void injectActivity(StoreRankDetailActivity activity);
}
