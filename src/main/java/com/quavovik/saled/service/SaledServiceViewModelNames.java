/*
 * Returns the view model class name that SaledServiceViewModelProvider passes through its not-null
 * check.
 */
package com.quavovik.saled.service;

public abstract class SaledServiceViewModelNames {
  public static String viewModelClassName() {
    return "com.quavovik.saled.service.SaledServiceViewModel";
  }
}
