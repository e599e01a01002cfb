// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// page-lifecycle reports and the badge count are accepted and dropped (no push service).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {}

    public static void onFragmentResume(Context context, String fragmentName) {}

    public static void onFragmentPause(Context context, String fragmentName) {}

    public static void setBadgeNumber(Context context, int number) {}
}
