/*
 * Event carrying the selected filter button id, defaulting to 0L when none is given.
 */
package com.quavovik.mine.event

data class MineWealthCodeFilterEvent(var selectButtonId: Long = 0L)
