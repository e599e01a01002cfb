package com.quavovik.member.ui.rank;

import vc.a_2;

public abstract class MemberRankFieldSetter {
  /**
   * Writes target.adapter directly, so that field must stay visible to this package.
   */
  public static void setFactory(MemberRankFragment target, a_2 fieldValue) {
    target.adapter = fieldValue;
  }
}
