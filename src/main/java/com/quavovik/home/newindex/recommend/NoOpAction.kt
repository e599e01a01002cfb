package com.quavovik.home.newindex.recommend

/**
 * 空操作 (No Operation)
 * 用于不需要执行任何操作的回调场景
 */
object NoOpAction : () -> Unit {
    /**
     * A shared singleton for callbacks that must be supplied but should do nothing.
     */
    override fun invoke() {}
}
