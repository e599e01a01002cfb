/*
 * Supplies the refund view model's fully qualified class name as a constant.
 */
package com.quavovik.wallet.refund.index;

public abstract class RefundViewModelName {
  public static String getViewModelName() {
    return "com.quavovik.wallet.refund.index.RefundViewModel";
  }
}
