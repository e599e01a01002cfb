/*
 * Returns the GoodsListViewModelName string after Dagger's non-null check for provided values.
 */
package com.quavovik.home.goodslist;

public abstract class GoodsListViewModelResolver implements javax.inject.Provider {
    public static String resolveViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GoodsListViewModelName.getViewModelName());
    }
}
