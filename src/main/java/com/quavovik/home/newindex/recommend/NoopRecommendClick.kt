/*
 * Click callback whose invoke does nothing; the placeholder recommendation cell passes it.
 */
package com.quavovik.home.newindex.recommend

internal object NoopRecommendClick : Function0<Unit> {
    override fun invoke() {}
}
