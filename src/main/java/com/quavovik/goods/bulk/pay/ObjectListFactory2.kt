/*
 * Returns a new empty ArrayList of Any on every invocation.
 */
package com.quavovik.goods.bulk.pay

import java.util.ArrayList

object ObjectListFactory2 : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = arrayListOf()
}
