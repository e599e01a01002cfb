/*
 * Returns the MemberSignViewModel class name and fails if the supplier yields null.
 */
package com.quavovik.member.ui.sign;

import dagger.internal.Preconditions;

public abstract class MemberSignViewModelLookup implements javax.inject.Provider {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(
        MemberSignViewModelClassName.getViewModelClassName());
  }
}
