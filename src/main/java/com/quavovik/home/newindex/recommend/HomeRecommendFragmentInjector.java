package com.quavovik.home.newindex.recommend;

public interface HomeRecommendFragmentInjector {
  /**
   * Whatever generatedComponent() returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(HomeRecommendFragment homeRecommendFragment);
}
