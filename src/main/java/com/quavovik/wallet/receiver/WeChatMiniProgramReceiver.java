/*
 * Passes the "weixin_value_mini_prams" string extra of each received broadcast to the callback
 * given at construction; that value may be null, and broadcasts are ignored when the callback is
 * null.
 */
package com.quavovik.wallet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WeChatMiniProgramReceiver extends BroadcastReceiver {

    public interface MiniProgramCallback {
        void onParamsReceived(String params);
    }

    public MiniProgramCallback callback;

    public WeChatMiniProgramReceiver(MiniProgramCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            String params = intent.getStringExtra("weixin_value_mini_prams");
            callback.onParamsReceived(params);
        }
    }
}
