/*
 * Creates a new, empty list of Long ids on every invocation.
 */
package com.quavovik.order.compose

import java.util.ArrayList

/**
 * 创建用来保存id的集合
 */
object SelectedIdsListFactory : () -> ArrayList<Long> {
    override fun invoke() = ArrayList<Long>()
}
