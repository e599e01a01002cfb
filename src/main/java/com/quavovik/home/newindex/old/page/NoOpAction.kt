package com.quavovik.home.newindex.old.page

/**
 * 无操作单例 Action
 * 用于占位符项的点击事件
 */
internal object NoOpAction : () -> Unit {
    /**
     * One shared stateless instance, so placeholder cells don't allocate click lambdas.
     */
    override fun invoke() {}
}
