package com.quavovik.member.ui.sign.list;

import app.di.b_2;

public abstract class MemberSignListViewModelLookup implements pj.a_2 {
  public static String getViewModelName() {
    // The cast assumes b_2.c returns a String. Any other result throws ClassCastException.
    return (String) b_2.c(
        MemberSignListViewModelClassName.getViewModelClassName());
  }
}
