package com.quavovik.member.ui.order;

import pj.a_2;

public abstract class MemberOrderViewModelProvider implements a_2 {
  /**
   * Result is bj.b_2.c applied to the order view model's class name.
   */
  public static String viewModel() {
    return bj.b_2.c(MemberOrderViewModelKeys.viewModelClassName());
  }
}
