package com.quavovik.member.ui.rank;

import pj.a_2;

public abstract class MemberRankViewModelProvider implements a_2 {
  /**
   * Result is bj.b_2.c applied to the rank view model's class name.
   */
  public static String viewModel() {
    return bj.b_2.c(MemberRankViewModelKeys.viewModelClassName());
  }
}
