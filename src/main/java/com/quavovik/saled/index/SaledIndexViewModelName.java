/*
 * Returns the fixed SaledIndexViewModel class name that SaledIndexViewModelLookup passes through.
 */
package com.quavovik.saled.index;

public abstract class SaledIndexViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.saled.index.SaledIndexViewModel";
  }
}
