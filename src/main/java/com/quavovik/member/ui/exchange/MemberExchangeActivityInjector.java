/*
 * Injection entry point the activity component implements for MemberExchangeActivity.
 */
package com.quavovik.member.ui.exchange;

public interface MemberExchangeActivityInjector {

  void injectMemberExchangeActivity(com.quavovik.member.ui.exchange.MemberExchangeActivity memberExchangeActivity);
}
