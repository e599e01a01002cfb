/*
 * Holds the fully qualified class name of the index view model.
 */
package com.quavovik.member.ui.index;

public abstract class MemberIndexViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.member.ui.index.MemberIndexViewModel";
  }
}
