/*
 * Logs and dispatches push broadcasts by action. onReceive first logs every extra through
 * describeBundle. A registration intent passes its registration id to AnalysysAgent.setPushID.
 * Custom-message, notification-received and notification-opened intents pass the EXTRA string to
 * AnalysysAgent.trackCampaign, with the last argument true only for opened. Connection changes and
 * unknown actions are only logged.
 */
package com.quavovik.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomMessageReceiver extends BroadcastReceiver {

    /**
     * Builds one "\nkey:K, value:V" line per bundle key, in keySet order, reading each key with a
     * getter that fits its type. EXTRA is parsed as JSON and expanded into one line per JSON key.
     * For example, EXTRA {"a":"1","b":"2"} yields "key:cn.jpush.android.EXTRA, value: [a - 1]" and
     * a matching line for b.
     */
    public static String describeBundle(Bundle pBundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : pBundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + pBundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + pBundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // Null and empty strings both count as empty here; continue moves on to the next
                // bundle key without appending a line.
                if (TextUtils.isEmpty(pBundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i("This message has no Extra data");
                    continue;
                }

                try {
                    // If the text is not valid JSON, the constructor throws before any line is
                    // added for this key, so the description simply omits it.
                    JSONObject json = new JSONObject(pBundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // optString renders numbers, booleans and nested objects as text, so any
                        // value type fits on one line.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtils.e("Get message extra JSON error!");
                }

            } else {
                // Any other key is read with the untyped getter; string concatenation prints a
                // null value as "null".
                sb.append("\nkey:" + key + ", value:" + pBundle.get(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // The description is built for every intent before dispatch, so the log shows all
            // extras even for unhandled actions.
            LogUtils.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeBundle(bundle));

            // Calling equals on the constant means a null action fails every comparison and
            // reaches the final else branch.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d("[MyReceiver] 接收Registration Id : " + regId);
                // The registration id is registered with the analytics agent under the channel
                // name "$JPUSH".
                AnalysysAgent.setPushID(context, "$JPUSH", regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                AnalysysAgent.trackCampaign(context, bundle.getString("cn.jpush.android.EXTRA"), false);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d("[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                AnalysysAgent.trackCampaign(context, bundle.getString("cn.jpush.android.EXTRA"), false);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 用户点击打开了通知");
                AnalysysAgent.trackCampaign(context, bundle.getString("cn.jpush.android.EXTRA"), true);
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The state is read from the intent itself, defaulting to false when the extra is
                // absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.v("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Any exception from the branches above is printed here and not rethrown, so onReceive
            // always returns normally.
            e.printStackTrace();
        }
    }
}
