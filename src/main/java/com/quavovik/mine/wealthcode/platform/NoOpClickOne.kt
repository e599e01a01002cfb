/*
 * A callback that does nothing, passed where a click should have no effect.
 */
package com.quavovik.mine.wealthcode.platform

internal object NoOpClickOne : () -> Unit {
    override fun invoke() = Unit
}
