/*
 * Checks JSON response bodies for a code field equal to -3; shouldLog returns true only in that
 * case. rewriteBody then clears analytics state and logs the user out on the top activity's UI
 * thread, returning the response unchanged.
 */
package app.network;

import android.app.Activity;

import app.analytics.AnalyticsHelper;
import app.network.interceptor.BaseLoggingInterceptor;
import app.session.UserSession;

import okhttp3.Response;

import org.json.JSONObject;

public class LoginExpiredHandler extends BaseLoggingInterceptor {
    public LoginExpiredHandler() {
        this("RetrofitClient", true);
    }

    @Override
    public boolean shouldLog(Response response, String body) {
        try {
            JSONObject jb = new JSONObject(body);
            // Non-JSON bodies, bodies without code, and non-integer codes all yield false.
            if (jb.has("code"))
                return jb.getInt("code") == -3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Response rewriteBody(Response response, String body) {
        final Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();

        // With no activity on top, the logout is skipped.
        if (null != activity)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //已登录情况下，登录失效
                    AnalyticsHelper.INSTANCE.clear();
                    UserSession.getInstance().logout();
                }
            });
        return response;
    }

    public LoginExpiredHandler(String tag, boolean enabled) {
        super(tag, enabled);
    }
}
