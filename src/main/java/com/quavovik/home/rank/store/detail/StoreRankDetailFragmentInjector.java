package com.quavovik.home.rank.store.detail;

/**
 * The fragment's inject() casts the component to this type before calling it.
 */
public interface StoreRankDetailFragmentInjector {
  /**
   * Injects the dependencies into {@link StoreRankDetailFragment}.
   */
  void injectFragment(StoreRankDetailFragment fragment);
}
