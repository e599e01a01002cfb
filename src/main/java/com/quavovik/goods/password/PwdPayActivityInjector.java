package com.quavovik.goods.password;

/**
 * injectActivity casts the object from generatedComponent() to this type before calling inject.
 */
public interface PwdPayActivityInjector {
  void inject(PwdPayActivity activity);
}
