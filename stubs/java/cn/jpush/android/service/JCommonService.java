// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// the service base the app's PushService extends; it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
