package com.quavovik.order.merge;

/**
 * Entry point the activity component uses to fill MergeTreadActivity fields.
 */
public interface MergeTreadActivityInjector {
  void injectMergeTreadActivity(MergeTreadActivity activity);
}
