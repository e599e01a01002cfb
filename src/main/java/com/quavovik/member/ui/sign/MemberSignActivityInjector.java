package com.quavovik.member.ui.sign;

abstract public interface MemberSignActivityInjector {
  /**
   * The object returned by l0() must implement this interface, or the cast in inject() throws.
   */
  abstract void injectActivity(MemberSignActivity memberSignActivity);
}
