package com.quavovik.member.ui.record;

/**
 * Holds the class name of the record screen's view model.
 */
public abstract class MemberRecordViewModelKeys {
  /**
   * Must match the view model's fully qualified name if it is renamed or moved.
   */
  public static String viewModelClassName() {
    return "com.quavovik.member.ui.record.MemberRecordViewModel";
  }
}
