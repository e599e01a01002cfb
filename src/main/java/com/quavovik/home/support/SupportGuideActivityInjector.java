/*
 * Contract the component fulfils to fill SupportGuideActivity's injected fields.
 */
package com.quavovik.home.support;

public interface SupportGuideActivityInjector {
  void injectActivity(SupportGuideActivity activity);
}
