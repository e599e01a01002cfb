package com.quavovik.home.rank.goods.index;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GoodsRankIndexViewModelLookup implements Factory<String> {
    /**
     * The constant is never null, so this not-null check never throws.
     */
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(GoodsRankIndexViewModelName.getViewModelName());
    }
}
