// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// records the data-collection consent flag; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean auth;

    private JCollectionAuth() {}

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
