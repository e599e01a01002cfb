/*
 * Reads a class's generic type arguments by reflection. It climbs superclasses until it finds a
 * parameterized one, and getSuperClassGenericType uses index 0.
 */
package com.quavovik.base.paging.ext

import com.blankj.utilcode.util.LogUtils
import java.lang.reflect.ParameterizedType

/**
 * 返回父类第一个泛型参数的 Class
 */
fun Class<*>.getSuperClassGenericType(): Class<*> {
    return getSuperClassGenericTypeAt(0)
}

/**
 * 沿父类链向上查找第一个参数化的父类，返回其第 index 个泛型参数的 Class
 */
fun Class<*>.getSuperClassGenericTypeAt(index: Int): Class<*> {
    var cls: Class<*>? = this
    LogUtils.i("cls:$cls")
    var genType = this.genericSuperclass
    LogUtils.i("genType:$genType")

    // Object's generic superclass is null, so a chain with no parameterized parent makes
    // requireNotNull throw IllegalArgumentException.
    while (genType !is ParameterizedType) {
        cls = requireNotNull(cls).superclass
        genType = requireNotNull(cls).genericSuperclass
    }

    val typeArguments = (genType as ParameterizedType).actualTypeArguments
    require(index < typeArguments.size && index >= 0) // 超出继承类定义的泛型数量的限制
    // A type argument that is itself generic, or a type variable, is not a Class and throws. For
    // example, for Base<String, Int> index 1 gives java.lang.Integer.
    return typeArguments[index] as? Class<*> ?: throw IllegalArgumentException()
}
