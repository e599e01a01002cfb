/*
 * Long-click callback whose invoke does nothing, paired with the empty wealth-code click.
 */
package com.quavovik.home.newindex.recommend

internal object WealthCodeEmptyLongClick : Function0<Unit> {
    override fun invoke() {}
}
