/*
 * Supplies the MemberIndexViewModel class name and throws NullPointerException if that name were
 * null.
 */
package com.quavovik.member.ui.index;

import dagger.internal.Preconditions;

public abstract class MemberIndexViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(MemberIndexViewModelName.getViewModelClassName());
  }
}
