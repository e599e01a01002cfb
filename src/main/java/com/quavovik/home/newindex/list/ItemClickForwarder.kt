/*
 * Zero-argument action that calls the supplied onItemClick once on each invocation and does
 * nothing else.
 */
package com.quavovik.home.newindex.list

/**
 * 列表项点击转发 Action，用于绑定外部点击回调。
 */
class ItemClickForwarder(
    private val onItemClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke()
    }
}
