/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package com.quavovik.order.search.filter;

public abstract class OrderFilterSourceViewModelName {
  public static String viewModelName() {
    return "com.quavovik.order.search.filter.OrderFilterSourceViewModel";
  }
}
