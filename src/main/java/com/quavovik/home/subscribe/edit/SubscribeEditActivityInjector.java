/*
 * Contract the component fulfils to fill SubscribeEditActivity's injected fields.
 */
package com.quavovik.home.subscribe.edit;

public interface SubscribeEditActivityInjector {
  void injectActivity(SubscribeEditActivity activity);
}
