package com.quavovik.member.ui.rank;

/**
 * The component returned by generatedComponent() is cast to this to inject the rank fragment.
 */
public interface MemberRankFragmentInjector {
  void injectFragment(MemberRankFragment fragment);
}
