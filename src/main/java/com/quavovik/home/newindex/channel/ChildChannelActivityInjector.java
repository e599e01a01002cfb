package com.quavovik.home.newindex.channel;

public interface ChildChannelActivityInjector {
  /**
   * Whatever l0 returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(ChildChannelActivity childChannelActivity);
}
