/*
 * Returns the first type argument of obj's direct superclass; throws ClassCastException if that
 * superclass isn't parameterized or the argument isn't a plain Class.
 */
package com.quavovik.base.utils

import java.lang.reflect.ParameterizedType

object GenericTypeUtils {
    /**
     * 获取泛型类型
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getTypeArgument(obj: Any): Class<T> {
        // getClass().getGenericSuperclass() 获取带有泛型的父类
        // ParameterizedType 参数化类型，即泛型
        // getActualTypeArguments 获取参数化类型的数组，泛型可能有多个
        return (obj.javaClass
            .genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<T>
    }
}
