/*
 * Supplies the MemberExchangeViewModel class name and throws NullPointerException if that name
 * were null.
 */
package com.quavovik.member.ui.exchange;

import dagger.internal.Preconditions;

public abstract class MemberExchangeViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(MemberExchangeViewModelName.getViewModelClassName());
  }
}
