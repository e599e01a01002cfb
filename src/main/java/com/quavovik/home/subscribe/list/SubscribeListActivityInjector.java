/*
 * Contract the component fulfils to fill SubscribeListActivity's injected fields.
 */
package com.quavovik.home.subscribe.list;

public interface SubscribeListActivityInjector {
  void injectActivity(SubscribeListActivity activity);
}
