package com.quavovik.goods.action.pay;

/**
 * Injects dependencies into an {@link ActionPayActivity}.
 */
public interface ActionPayActivityInjector {
  /**
   * Called at most once per activity, guarded by the injected flag in Hilt_ActionPayActivity.
   */
  void injectActivity(ActionPayActivity activity);
}
