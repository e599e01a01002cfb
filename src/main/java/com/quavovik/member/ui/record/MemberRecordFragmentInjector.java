package com.quavovik.member.ui.record;

/**
 * The component returned by generatedComponent() is cast to this to inject the record fragment.
 */
public interface MemberRecordFragmentInjector {
  void injectFragment(MemberRecordFragment fragment);
}
