/*
 * A shared no-argument callback whose invoke does nothing at all.
 */
package com.quavovik.home.newindex.channel

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
