package com.quavovik.member.ui.sign.list;

/**
 * Holds the fully qualified class name of MemberSignListViewModel.
 */
public abstract class MemberSignListViewModelClassName {
  /**
   * Nothing checks this literal against the real class. A rename or package move must be copied
   * here by hand.
   */
  public static String getViewModelClassName() {
    return "com.quavovik.member.ui.sign.list.MemberSignListViewModel";
  }
}
