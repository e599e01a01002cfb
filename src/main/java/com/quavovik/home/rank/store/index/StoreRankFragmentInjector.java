package com.quavovik.home.rank.store.index;

/**
 * The fragment's inject() casts the component to this type before calling it.
 */
public interface StoreRankFragmentInjector {
  /**
   * Injects the dependencies into {@link StoreRankFragment}.
   */
  void injectFragment(StoreRankFragment fragment);
}
