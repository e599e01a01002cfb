package com.quavovik.goods.action.pay;

/**
 * Holds the class name of the view model used by the pay screen.
 */
public abstract class ActionPayClassNames {
  /**
   * Plain string, so renaming or moving the view model class won't update it.
   */
  public static String getViewModelClassName() {
    return "com.quavovik.goods.action.pay.ActionPayViewModel";
  }
}
