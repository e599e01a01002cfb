package com.quavovik.home.sales;

/**
 * Holds the fully qualified name of {@link HomeSalesViewModel}.
 */
public abstract class HomeSalesViewModelClassName {
  public static String viewModelClassName()  {
    // A plain string, so moving or renaming the view model class means updating it here.
    return "com.quavovik.home.sales.HomeSalesViewModel";
  }
}
