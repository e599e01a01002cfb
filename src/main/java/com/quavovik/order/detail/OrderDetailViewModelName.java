/*
 * Supplies the fully qualified detail ViewModel class name as a key.
 */
package com.quavovik.order.detail;

public abstract class OrderDetailViewModelName {
  public static String viewModelKey() {
    return "com.quavovik.order.detail.OrderDetailViewModel";
  }
}
