package com.quavovik.wallet.refund.index;

import app.di.b_2;

import pj.a_2;

/**
 * Supplies the class name of the refund view model.
 */
public abstract class RefundViewModelNameResolver implements a_2 {
  public static String resolveViewModelName() {
    // The result is cast, so a non-String value throws ClassCastException.
    return (String) b_2.c(RefundViewModelName.getViewModelName());
  }
}
