/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package com.quavovik.order.replenish;

public abstract class FastReplenishViewModelName {
  public static String viewModelName() {
    return "com.quavovik.order.replenish.FastReplenishViewModel";
  }
}
