/*
 * Injection entry point the activity component implements for MemberDetailActivity.
 */
package com.quavovik.member.ui.detail;

public interface MemberDetailActivityInjector {

  void injectMemberDetailActivity(com.quavovik.member.ui.detail.MemberDetailActivity memberDetailActivity);
}
