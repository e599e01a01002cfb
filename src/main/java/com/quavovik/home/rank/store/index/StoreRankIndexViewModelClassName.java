package com.quavovik.home.rank.store.index;

/**
 * Holds the fully qualified name of {@link StoreRankIndexViewModel}.
 */
public abstract class StoreRankIndexViewModelClassName {
  /**
   * A plain string, so moving or renaming the view model class means updating it here.
   */
  public static String viewModelClassName()  {
    return "com.quavovik.home.rank.store.index.StoreRankIndexViewModel";
  }
}
