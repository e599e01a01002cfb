/*
 * Injection entry point the activity component implements for MemberBrowseActivity.
 */
package com.quavovik.member.ui.browse;

public interface MemberBrowseActivityInjector {

  void injectMemberBrowseActivity(com.quavovik.member.ui.browse.MemberBrowseActivity memberBrowseActivity);
}
