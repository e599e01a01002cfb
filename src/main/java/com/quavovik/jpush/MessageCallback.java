/*
 * Receives a push payload as a string map plus the service's inAppClicked flag.
 */
package com.quavovik.jpush;

import java.util.HashMap;

import org.json.JSONException;

public interface MessageCallback {

    void onDataReceived(HashMap data, boolean inApp) throws JSONException;
}
