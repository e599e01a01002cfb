/*
 * Returns the fixed, fully qualified view model class name used as the key.
 */
package com.quavovik.home.subscribe.list;

public abstract class SubscribeStoreListViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.home.subscribe.list.SubscribeStoreListViewModel";
  }
}
