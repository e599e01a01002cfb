// Stand-in for the cn.wh.auth digital-identity SDK (not served by any registry here), written from the app's callers;
// answers every request at once with a failure result meaning the service is unavailable.
package cn.wh.auth;

import android.app.Activity;
import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

public class WAuthService {
    public interface ResultCallback {
        void onResult(Result result);
    }

    public WAuthService(Activity activity, WParams params) {}

    public void getAuthResult(ResultCallback callback) {
        callback.onResult(new Result("UNAVAILABLE", "数字身份认证服务在此构建中不可用 (digital identity service unavailable)"));
    }
}
