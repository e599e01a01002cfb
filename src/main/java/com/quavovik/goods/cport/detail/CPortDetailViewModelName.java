package com.quavovik.goods.cport.detail;

public abstract class CPortDetailViewModelName {
  /**
   * The fully qualified name of the C-port detail view model.
   */
  public static String getViewModelName() {
    // This name is hard-coded, so moving or renaming the view model class means updating it.
    return "com.quavovik.goods.cport.detail.CPortDetailViewModel";
  }

}
