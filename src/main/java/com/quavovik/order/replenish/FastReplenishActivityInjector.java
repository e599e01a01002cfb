/*
 * The object from generatedComponent is cast to this to inject FastReplenishActivity.
 */
package com.quavovik.order.replenish;

public interface FastReplenishActivityInjector {
  void injectFastReplenishActivity(FastReplenishActivity fastReplenishActivity);
}
