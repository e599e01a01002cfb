/*
 * Declares the single injection entry point that Hilt_SaledIndexActivity casts its generated
 * component to.
 */
package com.quavovik.saled.index;

public interface SaledIndexInjector {
  void injectActivity(SaledIndexActivity activity);
}
