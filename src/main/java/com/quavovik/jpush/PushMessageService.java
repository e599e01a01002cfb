/*
 * Handles push SDK callbacks. Registration ids and custom messages are rebroadcast with the action
 * "com.jiguang.demo.message", using extras "rid" and "msg". Arriving and opened notifications are
 * reported to AnalysysAgent.trackCampaign. Opening a notification also clears the badge, then
 * parses its extras into a string map and sends it on through ListenerHolder's callback, by way of
 * handleCInfo when the EGPUSH_CINFO key is present. In-app message clicks forward their extras the
 * same way. Alias, tag and mobile-number results go to CustomerListRepository first, then to the
 * superclass.
 */
package com.quavovik.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.quavovik.jpush.bean.Egpuscinfobean;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;

public class PushMessageService extends JPushMessageService {

    /**
     * Set true by the first in-app click and never reset in this class, so every later listener
     * call from this instance, including notification opens, passes true.
     */
    public boolean inAppClicked = false;

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.i("JPushMessageService", "[onRegister] " + registrationId);
        // Uses the same action as onMessage; the "rid" extra tells receivers this is a
        // registration id, not a message.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        LogUtils.i("JPushMessageService", "[onConnected] " + connected);
    }

    @Override
    public void onInAppMessageShow(Context context, NotificationMessage inAppMessage) {
        LogUtils.i("JPushMessageService", "[onInAppMessageShow] : " + inAppMessage.toString());
        super.onInAppMessageShow(context, inAppMessage);
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage inAppMessage) throws JSONException {
        // The superclass handler runs before the flag is set and the extras are forwarded.
        super.onInAppMessageClick(context, inAppMessage);
        LogUtils.i("JPushMessageService", "[onInAppMessageClick] : " + inAppMessage.toString());
        inAppClicked = true;
        if (!TextUtils.isEmpty(inAppMessage.inAppExtras)) {
            // The anonymous TypeToken subclass captures the full generic type, so Gson builds a
            // HashMap<String, String> instead of a raw map.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> data = GsonUtils.fromJson(inAppMessage.inAppExtras, type);
            // With no listener registered, the parsed extras are discarded.
            if (ListenerHolder.getInstance().getListener() != null) {
                ListenerHolder.getInstance().getListener().onDataReceived(data, inAppClicked);
            }
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.i("JPushMessageService", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The repository sees each result before the superclass handler runs; the three handlers
        // below follow the same order.
        CustomerListRepository.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        CustomerListRepository.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        CustomerListRepository.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        CustomerListRepository.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.i("JPushMessageService", "[onMessage] " + customMessage);

        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("msg", customMessage.message);
        context.sendBroadcast(intent);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.i("JPushMessageService", "[onMultiActionClicked] 用户点击了通知栏按钮");
        // A missing action extra is logged at debug level and ends the handler.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            LogUtils.d("JPushMessageService", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // String switch compares with equals; only the three listed values get their own log line,
        // and every other value falls to default.
        switch (nActionExtra) {
            case "my_extra1":
                LogUtils.i("JPushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮一");
                break;
            case "my_extra2":
                LogUtils.i("JPushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮二");
                break;
            case "my_extra3":
                LogUtils.i("JPushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮三");
                break;
            default:
                LogUtils.i("JPushMessageService", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.i("JPushMessageService", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.i("JPushMessageService", "[onNotifyMessageArrived] " + notificationMessage);
        // The false flag marks arrival; onNotifyMessageOpened passes true for the same extras.
        AnalysysAgent.trackCampaign(context, notificationMessage.notificationExtras, false);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) throws JSONException {
        LogUtils.i("JPushMessageService", "[onNotifyMessageOpened] " + notificationMessage);
        AnalysysAgent.trackCampaign(context, notificationMessage.notificationExtras, true);
        // Opening any notification resets the app icon badge count to zero.
        JPushInterface.setBadgeNumber(context, 0);

        // Null or empty extras skip parsing, so the listener is not called.
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            HashMap<String, String> data = null;
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            data = GsonUtils.fromJson(notificationMessage.notificationExtras, type);
            // EGPUSH_CINFO takes precedence: when the key is present, the full map never reaches
            // the listener, even if handleCInfo forwards nothing.
            if (data.containsKey("EGPUSH_CINFO")) {
                handleCInfo(data.get("EGPUSH_CINFO"));
            } else if (ListenerHolder.getInstance().getListener() != null) {
                ListenerHolder.getInstance().getListener().onDataReceived(data, inAppClicked);
            }
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.i("JPushMessageService", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    // Forwards the CPD payload only when no ACTION is set
    public final void handleCInfo(String cInfo) throws JSONException {
        // The payload is parsed twice: cInfo is JSON for the bean, and its CPD field is itself a
        // JSON string for the map. For example, ACTION "" and CPD "{\"page\":\"home\"}" send
        // {page=home} to the listener, while any non-empty ACTION sends nothing.
        Egpuscinfobean cinfoBean = GsonUtils.fromJson(cInfo, Egpuscinfobean.class);
        if (TextUtils.isEmpty(cinfoBean.getACTION()) && !TextUtils.isEmpty(cinfoBean.getCPD())) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> data = GsonUtils.fromJson(cinfoBean.getCPD(), type);
            if (ListenerHolder.getInstance().getListener() != null) {
                ListenerHolder.getInstance().getListener().onDataReceived(data, inAppClicked);
            }
        }
    }

}
