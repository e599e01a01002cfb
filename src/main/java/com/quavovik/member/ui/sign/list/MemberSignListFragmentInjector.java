package com.quavovik.member.ui.sign.list;

abstract public interface MemberSignListFragmentInjector {
  /**
   * The object returned by generatedComponent() must implement this interface, or the fragment's inject() cast
   * fails.
   */
  abstract void injectFragment(MemberSignListFragment memberSignListFragment);
}
