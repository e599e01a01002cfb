/*
 * Exposes the goods rank detail view model class name through a static lookup that rejects null.
 */
package com.quavovik.home.rank.goods.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GoodsRankDetailViewModelLookup implements Factory<String> {
    public static String resolveViewModelName() {
        return Preconditions.checkNotNullFromProvides(GoodsRankDetailViewModelName.getViewModelName());
    }
}
