package com.quavovik.home.newindex.old;

public interface HomeFragmentInjector {
  /**
   * Whatever generatedComponent() returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(CHomeFragment cHomeFragment);
}
