/*
 * Global switch for PagerGrid logs. When enabled, debug messages go to error level and verbose
 * messages to info level, both tagged PagerGrid.
 */
package app.valtadex

import com.blankj.utilcode.util.LogUtils

internal object PagerGridLogger {
    var enabled: Boolean = true
    var threshold: Int = 1000
    var frameRate: Float = 60f

    fun logDebug(msg: String) {
        if (!enabled) return
        LogUtils.e("PagerGrid", msg)
    }

    fun logVerbose(msg: String) {
        if (!enabled) return
        LogUtils.i("PagerGrid", msg)
    }
}
