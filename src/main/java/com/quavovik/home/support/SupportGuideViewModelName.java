/*
 * Returns the fixed, fully qualified view model class name used as the key.
 */
package com.quavovik.home.support;

public abstract class SupportGuideViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.home.support.SupportGuideViewModel";
  }
}
