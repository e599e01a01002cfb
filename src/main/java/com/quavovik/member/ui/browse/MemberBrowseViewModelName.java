/*
 * Holds the fully qualified class name of the browse view model.
 */
package com.quavovik.member.ui.browse;

public abstract class MemberBrowseViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.member.ui.browse.MemberBrowseViewModel";
  }
}
