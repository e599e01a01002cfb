package com.quavovik.home.newindex.category;

public interface HomeCategoryFragmentInjector {
  /**
   * Whatever l0 returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(HomeCategoryFragment homeCategoryFragment);
}
