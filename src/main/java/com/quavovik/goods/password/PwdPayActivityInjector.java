package com.quavovik.goods.password;

/**
 * injectActivity casts the object from l0() to this type before calling inject.
 */
public interface PwdPayActivityInjector {
  void inject(PwdPayActivity activity);
}
