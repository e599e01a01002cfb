package com.quavovik.member.ui.sign;

/**
 * Holds the fully qualified class name of MemberSignViewModel.
 */
public abstract class MemberSignViewModelClassName {
  /**
   * Nothing ties this literal to the class at compile time. Moving or renaming the ViewModel needs
   * this updated.
   */
  public static String getViewModelClassName() {
    return "com.quavovik.member.ui.sign.MemberSignViewModel";
  }
}
