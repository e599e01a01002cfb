package com.quavovik.member.ui.rank;

/**
 * The component returned by generatedComponent() is cast to this to inject the rank activity.
 */
public interface MemberRankActivityInjector {
  void injectActivity(MemberRankActivity activity);
}
