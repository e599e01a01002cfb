/*
 * Event carrying a single isCanScroll flag; equality compares that flag only.
 */
package com.quavovik.common.event

data class BannerScrollEvent(val isCanScroll : Boolean)
