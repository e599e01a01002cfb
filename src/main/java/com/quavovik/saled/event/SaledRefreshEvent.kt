package com.quavovik.saled.event

/**
 * Asks the after-sale tab keyed by beginTime (each tab's time stamp) to reload the last `days` days;
 * the other tabs keep the new range for their next load.
 */
class SaledRefreshEvent(val beginTime: Long, val days: Int) {
    fun getIndex() = beginTime

    fun getTimeType() = days
}
