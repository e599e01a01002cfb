package com.quavovik.goods.cport.order;

public abstract class CPortOrderViewModelName {
  /**
   * The fully qualified name of the C-port order view model.
   */
  public static String getViewModelName() {
    // This name is hard-coded, so moving or renaming the view model class means updating it.
    return "com.quavovik.goods.cport.order.CPortOrderViewModel";
  }

}
