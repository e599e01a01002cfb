package analytics;

/**
 * The analytics SDK settings: set by AopModuleInit, read by app.analytics.AnalyticsHelper.init.
 */
public final class AnalyticsConfig {
    public static String appKey = "";
    public static String appName = "";
    public static String serverUrl = "";
    public static String channel = "";
    public static String uploadUrl = "";
    public static String visitorDebugUrl = "";

    private AnalyticsConfig() {
    }
}
