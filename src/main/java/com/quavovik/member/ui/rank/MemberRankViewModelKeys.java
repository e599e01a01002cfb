package com.quavovik.member.ui.rank;

/**
 * Holds the class name of the rank screen's view model.
 */
public abstract class MemberRankViewModelKeys {
  /**
   * Must match the view model's fully qualified name if it is renamed or moved.
   */
  public static String viewModelClassName() {
    return "com.quavovik.member.ui.rank.MemberRankViewModel";
  }
}
