/*
 * Injection entry point the fragment component implements for MemberIndexFragment.
 */
package com.quavovik.member.ui.index;

public interface MemberIndexFragmentInjector {

  void injectMemberIndexFragment(com.quavovik.member.ui.index.MemberIndexFragment memberIndexFragment);
}
