package com.quavovik.home.newindex.recommend;

public interface HomeRecommendFragmentInjector {
  /**
   * Whatever l0 returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(HomeRecommendFragment homeRecommendFragment);
}
