package com.quavovik.goods.multi.alliance;

public abstract class MultiAllianceViewModelName {
  /**
   * The fully qualified name of the multi alliance view model.
   */
  public static String getViewModelName() {
    // This name is hard-coded, so moving or renaming the view model class means updating it.
    return "com.quavovik.goods.multi.alliance.MultiAllianceViewModel";
  }

}
