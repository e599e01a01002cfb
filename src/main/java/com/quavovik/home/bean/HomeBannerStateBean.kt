/*
 * Carries a single effectiveness flag, which is false unless set.
 */
package com.quavovik.home.bean

data class HomeBannerStateBean(
    val effectiveness: Boolean = false
)
