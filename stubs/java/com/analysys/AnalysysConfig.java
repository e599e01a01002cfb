// Stand-in for Analysys analytics (not served by any registry here), written from the app's callers;
// holds the settings the app passes to AnalysysAgent.init.
package com.analysys;

public class AnalysysConfig {
    String appKey, channel;
    boolean autoTrackPageView, autoPageViewDuration, autoTrackFragmentPageView, autoHeatMap;

    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setChannel(String channel) { this.channel = channel; }
    public void setAutoTrackPageView(boolean on) { autoTrackPageView = on; }
    public void setAutoPageViewDuration(boolean on) { autoPageViewDuration = on; }
    public void setAutoTrackFragmentPageView(boolean on) { autoTrackFragmentPageView = on; }
    public void setAutoHeatMap(boolean on) { autoHeatMap = on; }
}
