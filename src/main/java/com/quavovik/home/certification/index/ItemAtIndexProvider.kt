/*
 * Index callback that reads items[index], which throws when out of range, and otherwise returns
 * null.
 */
package com.quavovik.home.certification.index

/**
 * 按索引访问列表项并返回 null 的闭包
 */
internal class ItemAtIndexProvider(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
