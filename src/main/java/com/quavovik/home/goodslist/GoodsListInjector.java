package com.quavovik.home.goodslist;

/**
 * Injects the dependencies of a {@link GoodsListActivity}.
 */
public interface GoodsListInjector {
    /**
     * Called at most once per instance, guarded by the base's injected flag.
     */
    void inject(GoodsListActivity goodsListActivity);
}
