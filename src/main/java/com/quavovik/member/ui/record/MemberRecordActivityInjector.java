package com.quavovik.member.ui.record;

/**
 * The component returned by generatedComponent() is cast to this to inject the record activity.
 */
public interface MemberRecordActivityInjector {
  void injectActivity(MemberRecordActivity activity);
}
