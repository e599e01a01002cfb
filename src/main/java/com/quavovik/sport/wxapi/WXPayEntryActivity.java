/*
 * Receives WeChat payment results and rebroadcasts them, closing right afterwards. onCreate passes
 * the launching intent to a new IWXAPI, which then calls onReq or onResp. Requests are ignored,
 * and a pay response's errCode is broadcast under weixin_action_pay_result.
 */
package com.quavovik.sport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.WeChatConfig;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        // The api lives only in this method and there is no onNewIntent override, so only the
        // launching intent is handled.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WeChatConfig.appId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("weixin_action_pay_result");//通知外部
            // errCode is passed as it is, so listeners see success, cancel and failure codes
            // alike; responses of any other type send nothing.
            intent.putExtra("weixin_value_pay_result", resp.errCode);
            sendBroadcast(intent);
        }
        finish();
    }
}
