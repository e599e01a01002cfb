package com.quavovik.member.ui.order;

/**
 * The component returned by l0() is cast to this to inject the order activity.
 */
public interface MemberOrderInjector {
  void injectActivity(MemberOrderActivity activity);
}
