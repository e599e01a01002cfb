/*
 * Holds the fully qualified class name of the detail view model.
 */
package com.quavovik.member.ui.detail;

public abstract class MemberDetailViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.member.ui.detail.MemberDetailViewModel";
  }
}
