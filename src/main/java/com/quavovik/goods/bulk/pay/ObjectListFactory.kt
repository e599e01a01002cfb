/*
 * Returns a new, empty list of untyped objects on each call.
 */
package com.quavovik.goods.bulk.pay

object ObjectListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return ArrayList()
    }
}
