package com.quavovik.goods.bulk.pay;

/**
 * inject() casts the generatedComponent() result to this type.
 */
public interface BradaViaActivityInjector {
  void inject(BradaViaActivity activity);
}
