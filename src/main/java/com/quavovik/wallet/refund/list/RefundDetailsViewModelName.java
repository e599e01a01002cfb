/*
 * Supplies the refund details view model's fully qualified class name as a constant.
 */
package com.quavovik.wallet.refund.list;

public abstract class RefundDetailsViewModelName {
  public static String getViewModelName() {
    return "com.quavovik.wallet.refund.list.RefundDetailsViewModel";
  }
}
