package com.quavovik.home.newindex.channel;

public interface ChildChannelActivityInjector {
  /**
   * Whatever generatedComponent() returns must implement this, or the cast in injectIfNeeded fails.
   */
  void inject(ChildChannelActivity childChannelActivity);
}
