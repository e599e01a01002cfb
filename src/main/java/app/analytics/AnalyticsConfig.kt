package app.analytics

/** Settings the analytics SDK starts with (AnalyticsHelper.init); the start-up code may set them first. */
object AnalyticsConfig {
    @JvmField var appKey: String = ""
    @JvmField var channel: String = "official"
    @JvmField var uploadUrl: String = "https://analytics.example"
    @JvmField var visitorDebugUrl: String = ""
}
