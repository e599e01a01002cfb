package com.quavovik.member.ui.order;

/**
 * Holds the class name of the order screen's view model.
 */
public abstract class MemberOrderViewModelKeys {
  /**
   * Must match the view model's fully qualified name if it is renamed or moved.
   */
  public static String viewModelClassName() {
    return "com.quavovik.member.ui.order.MemberOrderViewModel";
  }
}
