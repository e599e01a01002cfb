/*
 * Click callback whose invoke does nothing; the empty wealth-code cell passes it.
 */
package com.quavovik.home.newindex.recommend

internal object WealthCodeEmptyClick : Function0<Unit> {
    override fun invoke() {}
}
