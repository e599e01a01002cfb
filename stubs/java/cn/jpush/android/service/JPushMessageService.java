// Stand-in for JPush/JCore (not served by any registry here), written from the app's callers;
// the callback base the app's receiver extends; nothing calls it, since no pushes arrive.
// The two callbacks the app overrides with "throws JSONException" declare it here too.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import org.json.JSONException;

public abstract class JPushMessageService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}

    public void onRegister(Context context, String registrationId) {}
    public void onConnected(Context context, boolean connected) {}
    public void onMessage(Context context, CustomMessage message) {}
    public void onCommandResult(Context context, CmdMessage message) {}
    public void onInAppMessageShow(Context context, NotificationMessage message) {}
    public void onInAppMessageClick(Context context, NotificationMessage message) throws JSONException {}
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}
    public void onNotifyMessageOpened(Context context, NotificationMessage message) throws JSONException {}
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}
    public void onMultiActionClicked(Context context, Intent intent) {}
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
    public void onAliasOperatorResult(Context context, JPushMessage message) {}
    public void onTagOperatorResult(Context context, JPushMessage message) {}
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {}
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {}
}
