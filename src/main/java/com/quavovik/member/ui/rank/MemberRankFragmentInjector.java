package com.quavovik.member.ui.rank;

/**
 * The component returned by l0() is cast to this to inject the rank fragment.
 */
public interface MemberRankFragmentInjector {
  void injectFragment(MemberRankFragment fragment);
}
