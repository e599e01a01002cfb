/*
 * Base for item binders: subclasses must implement bindData, while view setup and detach handling
 * are optional no-ops.
 */
package com.quavovik.base.paging.adapter

abstract class BaseItemBinder {

    /**
     * 绑定数据
     */
    abstract fun bindData(item: AdapterItem, data: Any?, payloads: List<Any?>? = null)

    /**
     * 初始化View
     */
    open fun initView(item: AdapterItem, data: Any?) {}

    /**
     * 在View被Detach时的事件
     */
    open fun onViewDetach(item: AdapterItem) {}

}
