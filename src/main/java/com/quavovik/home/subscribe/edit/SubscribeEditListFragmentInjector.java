/*
 * Contract the component fulfils to fill SubscribeEditListFragment's injected fields.
 */
package com.quavovik.home.subscribe.edit;

public interface SubscribeEditListFragmentInjector {
  void injectFragment(SubscribeEditListFragment fragment);
}
