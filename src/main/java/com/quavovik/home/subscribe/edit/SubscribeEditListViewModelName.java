/*
 * Returns the fixed, fully qualified view model class name used as the key.
 */
package com.quavovik.home.subscribe.edit;

public abstract class SubscribeEditListViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.home.subscribe.edit.SubscribeEditListViewModel";
  }
}
