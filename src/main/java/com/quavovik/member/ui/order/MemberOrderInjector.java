package com.quavovik.member.ui.order;

/**
 * The component returned by generatedComponent() is cast to this to inject the order activity.
 */
public interface MemberOrderInjector {
  void injectActivity(MemberOrderActivity activity);
}
