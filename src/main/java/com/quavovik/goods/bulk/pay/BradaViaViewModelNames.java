package com.quavovik.goods.bulk.pay;

public abstract class BradaViaViewModelNames {
  /**
   * Returns the fully qualified class name of the view model.
   */
  public static String getViewModelClassName() {
    // Must match the view model's real package and class name if it moves.
    return "com.quavovik.goods.bulk.pay.BradaViaViewModel";
  }
}
