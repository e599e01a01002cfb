/*
 * Assigns a MemberRankAdapter to a MemberRankFragment's adapter field through one static method.
 */
package com.quavovik.member.ui.rank;

import adapter.MemberRankAdapter;

public abstract class MemberRankFieldSetter {
  public static void setFactory(MemberRankFragment target, MemberRankAdapter fieldValue) {
    target.adapter = fieldValue;
  }
}
