/*
 * Contract the component fulfils to fill SubscribeStoreListFragment's injected fields.
 */
package com.quavovik.home.subscribe.list;

public interface SubscribeStoreListFragmentInjector {
  void injectFragment(SubscribeStoreListFragment fragment);
}
