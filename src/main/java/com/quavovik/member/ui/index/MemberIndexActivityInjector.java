/*
 * Injection entry point the activity component implements for MemberIndexActivity.
 */
package com.quavovik.member.ui.index;

public interface MemberIndexActivityInjector {

  void injectMemberIndexActivity(com.quavovik.member.ui.index.MemberIndexActivity memberIndexActivity);
}
