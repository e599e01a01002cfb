/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package com.quavovik.order.search.index;

public abstract class OrderSearchViewModelName {
  public static String viewModelName() {
    return "com.quavovik.order.search.index.OrderSearchViewModel";
  }
}
