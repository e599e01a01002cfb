package com.quavovik.home.newindex.category;

public interface HomeCategoryFragmentInjector {
  /**
   * Whatever generatedComponent() returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(HomeCategoryFragment homeCategoryFragment);
}
