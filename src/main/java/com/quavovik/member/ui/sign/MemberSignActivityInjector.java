package com.quavovik.member.ui.sign;

abstract public interface MemberSignActivityInjector {
  /**
   * The object returned by generatedComponent() must implement this interface, or the cast in inject() throws.
   */
  abstract void injectActivity(MemberSignActivity memberSignActivity);
}
