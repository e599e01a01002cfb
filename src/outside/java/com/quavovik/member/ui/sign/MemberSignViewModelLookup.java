package com.quavovik.member.ui.sign;

import app.di.b_2;

public abstract class MemberSignViewModelLookup implements pj.a_2 {
  public static String getViewModelName() {
    // The cast assumes b_2.c returns a String. Any other type throws ClassCastException.
    return (String) b_2.c(
        MemberSignViewModelClassName.getViewModelClassName());
  }
}
