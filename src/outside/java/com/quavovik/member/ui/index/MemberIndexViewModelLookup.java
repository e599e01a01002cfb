package com.quavovik.member.ui.index;

import app.di.b_2;

public abstract class MemberIndexViewModelLookup implements pj.a_2 {
  public static String resolveViewModelClassName() {
    // Throws ClassCastException if b_2.c returns anything but a String or null.
    return (String) b_2.c(MemberIndexViewModelName.getViewModelClassName());
  }
}
