package com.quavovik.member.ui.record;

import pj.a_2;

public abstract class MemberRecordViewModelProvider implements a_2 {
  /**
   * Result is bj.b_2.c applied to the record view model's class name.
   */
  public static String viewModel() {
    return bj.b_2.c(MemberRecordViewModelKeys.viewModelClassName());
  }
}
