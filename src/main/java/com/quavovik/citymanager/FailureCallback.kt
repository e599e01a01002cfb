/*
 * Adapts a no-argument failure callback to the (String) form and discards the message.
 */
package com.quavovik.citymanager

internal class FailureCallback(private val failed: () -> Unit): (String) -> Unit {
    override fun invoke(it: String) {
        failed.invoke()
    }

}
