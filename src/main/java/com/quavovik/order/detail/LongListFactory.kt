/*
 * Provides a new, empty ArrayList of Long on each invocation.
 */
package com.quavovik.order.detail

object LongListFactory : Function0<ArrayList<Long>> {

    override fun invoke(): ArrayList<Long> {
        return arrayListOf()
    }
}
