package com.quavovik.saled.service;

import app.di.b_2;

import pj.a_2;

public abstract class SaledServiceViewModelProvider implements a_2 {
  public static String createViewModel() {
    // Result of b_2.c for the view model class name, cast to String.
    return (String) b_2.c(SaledServiceViewModelNames.viewModelClassName());
  }
}
