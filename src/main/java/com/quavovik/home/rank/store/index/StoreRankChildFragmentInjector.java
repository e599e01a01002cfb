package com.quavovik.home.rank.store.index;

/**
 * The child fragment's inject() casts the component to this type before calling it.
 */
public interface StoreRankChildFragmentInjector {
  /**
   * Injects the dependencies into {@link StoreRankChildFragment}.
   */
  void injectFragment(StoreRankChildFragment fragment);
}
