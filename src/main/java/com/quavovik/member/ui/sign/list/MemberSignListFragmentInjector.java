package com.quavovik.member.ui.sign.list;

abstract public interface MemberSignListFragmentInjector {
  /**
   * The object returned by l0() must implement this interface, or the fragment's inject() cast
   * fails.
   */
  abstract void injectFragment(MemberSignListFragment memberSignListFragment);
}
