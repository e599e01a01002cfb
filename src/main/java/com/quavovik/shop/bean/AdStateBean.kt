/*
 * Wraps one effectiveness flag, and equality and hashing follow that flag alone, so true hashes to
 * 1 and false to 0.
 */
package com.quavovik.shop.bean

data class AdStateBean(
    val effectiveness: Boolean = false
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStateBean) return false

        if (effectiveness != other.effectiveness) return false

        return true
    }

    override fun hashCode(): Int {
        return if (effectiveness) 1 else 0
    }
}
