/*
 * Result of an operation: either non-null data or the exception raised.
 */
package com.quavovik.base.aac.bean

sealed class ResState<out T> {
    data class Success<T : Any>(val data: T) : ResState<T>()
    data class Error(val exception: Exception) : ResState<Nothing>()
}
