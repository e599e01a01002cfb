package com.quavovik.home.rank.store.detail;

/**
 * Holds the fully qualified name of {@link StoreRankDetailViewModel}.
 */
public abstract class StoreRankDetailViewModelClassName {
  /**
   * A plain string, so moving or renaming the view model class means updating it here.
   */
  public static String viewModelClassName()  {
    return "com.quavovik.home.rank.store.detail.StoreRankDetailViewModel";
  }
}
