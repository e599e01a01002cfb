/*
 * Plain data holder with a mutable Long tag, defaulting to zero.
 */
package com.quavovik.home.event

data class HomeRefreshEvent(var tag: Long = 0)
