/*
 * Plain data holder with one Boolean flag, false unless set.
 */
package com.quavovik.home.event

data class SearchGoTopEvent(val isGoTop: Boolean = false)
