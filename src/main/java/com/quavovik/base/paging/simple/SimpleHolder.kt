package com.quavovik.base.paging.simple

import androidx.annotation.LayoutRes
import com.quavovik.base.paging.adapter.AdapterItem
import com.quavovik.base.paging.ext.getSuperClassGenericType

/**
 * Binds the items of one data class into rows of one layout. The data class is read off the
 * holder's type argument (SimpleHolder<RecommendBean> takes RecommendBean items).
 */
abstract class SimpleHolder<T : Any>(@LayoutRes private val layoutId: Int) {

    open val dataClassType: Class<*> by lazy { javaClass.getSuperClassGenericType() }

    fun getItemLayout(): Int = layoutId

    abstract fun bindItem(item: AdapterItem, data: T, payloads: List<Any>)
}
