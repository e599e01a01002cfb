package com.quavovik.home.sales;

/**
 * HomeSalesFragment's inject() casts the component to this type before calling it.
 */
public interface HomeSalesFragmentInjector {
  /**
   * Injects the dependencies into {@link HomeSalesFragment}.
   */
  void injectFragment(HomeSalesFragment fragment);
}
