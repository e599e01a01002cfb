// Stand-in for Analysys analytics (not served by any registry here), written from the app's callers;
// records nothing remote: every call is only logged (when debug mode is on).
package com.analysys;

import android.content.Context;
import android.util.Log;
import java.util.List;
import java.util.Map;

public final class AnalysysAgent {
    private static boolean debug;

    private AnalysysAgent() {}

    private static void log(String what) {
        if (debug) Log.d("AnalysysAgent", what);
    }

    /**
     * Any nonzero mode only turns on this local log, with no difference between nonzero values; in
     * the Analysys SDK the debug mode also governs how events are reported.
     */
    public static void setDebugMode(Context context, int mode) { debug = mode != 0; }
    public static void init(Context context, AnalysysConfig config) { log("init appKey=" + config.appKey + " channel=" + config.channel); }
    public static void setUploadURL(Context context, String url) { log("uploadURL " + url + " (not used)"); }
    public static void setVisitorDebugURL(Context context, String url) { log("visitorDebugURL " + url + " (not used)"); }
    public static void setPageViewBlackListByPages(List<String> pages) { log("page blacklist " + pages); }
    public static void alias(Context context, String aliasId) { log("alias " + aliasId); }
    public static void setPushID(Context context, String provider, String pushId) { log("pushID " + provider + "=" + pushId); }
    public static void track(Context context, String eventName, Map<String, Object> properties) { log("track " + eventName + " " + properties); }
    public static void pageView(Context context, String pageName) { log("pageView " + pageName); }
    public static void pageView(Context context, String pageName, Map<String, Object> properties) { log("pageView " + pageName + " " + properties); }
    public static void trackCampaign(Context context, String campaign, boolean clicked) { log("campaign " + campaign + " clicked=" + clicked); }
}
