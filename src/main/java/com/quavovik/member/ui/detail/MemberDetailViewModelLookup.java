/*
 * Supplies the MemberDetailViewModel class name and throws NullPointerException if that name were
 * null.
 */
package com.quavovik.member.ui.detail;

import dagger.internal.Preconditions;

public abstract class MemberDetailViewModelLookup implements javax.inject.Provider {
  public static String resolveViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(MemberDetailViewModelName.getViewModelClassName());
  }
}
