package com.quavovik.goods.bulk.pay;

/**
 * inject() casts the l0() result to this type.
 */
public interface BradaViaActivityInjector {
  void inject(BradaViaActivity activity);
}
