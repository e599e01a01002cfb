package com.quavovik.feedback

import app.analytics.AnalyticsHelper

/** Records a feedback event (without properties) with the app's analytics. */
object EventTracker {
    @JvmStatic
    fun track(eventName: String) {
        AnalyticsHelper.track(eventName, HashMap<String, Any>())
    }
}
