/*
 * Receives callbacks from the WeChat app through the open SDK and turns them into package-local
 * broadcasts or a toast, then closes itself. onCreate and onNewIntent both pass the current intent
 * to an IWXAPI. The IWXAPI calls back onReq for requests coming from WeChat and onResp for results
 * of requests this app sent earlier. Both callbacks end in finish(), so the activity shows no
 * screen of its own and lasts only for one callback.
 */
package com.quavovik.sport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.WeChatConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and cleared in onDestroy; onNewIntent uses it while the activity is
     * alive.
     */
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        // The false argument tells the SDK not to check the calling app's signature.
        api = WXAPIFactory.createWXAPI(this, WeChatConfig.appId, false);
        try {
            Intent intent = getIntent();
            // Dispatches the intent to onReq or onResp on this handler; any exception here is
            // printed and swallowed.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        api = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent rather than the one that
        // originally started the activity.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only requests of type 4 that are also ShowMessageFromWX.Req are forwarded; every
        // request, matched or not, reaches the finish call below.
        if(req.getType() == 4) {
            if(req instanceof ShowMessageFromWX.Req){
                System.out.println("WeiXin, onReq COMMAND_SHOWMESSAGE_FROM_WX ");
                // The extra text carried in the message from WeChat, forwarded unchanged to the
                // receiver.
                String extInfo = ((ShowMessageFromWX.Req) req).message.messageExt;
                Intent intent = new Intent();
                // An explicit component target, so this broadcast goes only to that receiver class
                // in this package, with optionType set to 2 alongside the text.
                intent.setClassName(getPackageName(), "com.quavovik.common.receiver.HandleAppEventReceiver");
                intent.putExtra("optionType", 2);
                intent.putExtra("extInfo", extInfo);
                sendBroadcast(intent);
                LogUtils.i(extInfo);
            }
        }
        WXEntryActivity.this.finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        int result = resp.errCode;
        // Only successful results produce broadcasts or a toast; cancel, communication error and
        // denied authorization are just printed, and any other code goes straight to finish.
        if(result == BaseResp.ErrCode.ERR_OK){
            //发送成功
            System.out.println("WeiXin, onResp OK");

            //如果是小程序回调，可以获取extMsg
            if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
                String extMsg = launchMiniProgramResp.extMsg;

                // The action is limited to this package by setPackage, and the mini-program's
                // extMsg travels under the weixin_value_mini_prams extra.
                Intent intent = new Intent("weixin_action_miniprogram");
                intent.setPackage(getPackageName());
                intent.putExtra("weixin_value_mini_prams", extMsg);
                sendBroadcast(intent);
            } else if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
                // The type check alone does not guarantee the class, so the cast is guarded.
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                    Intent intent = new Intent("weixin_action_send_code");
                    intent.setPackage(getPackageName());
                    // The authorization code from a login request goes to listeners of
                    // weixin_action_send_code inside this package.
                    intent.putExtra("weixin_value_send_code", resp1.code);
                    sendBroadcast(intent);
                }
            }
            else if(resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
                // A successful share gets a long toast centred on screen; no broadcast is sent for
                // it.
                Toast toast = Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        } else if(result == BaseResp.ErrCode.ERR_USER_CANCEL){
            System.out.println("WeiXin, onResp ERR_USER_CANCEL ");
            //发送取消
        }  else if(result == BaseResp.ErrCode.ERR_COMM){
            System.out.println("WeiXin ，onResp ERR_COMM");
        }  else if(result == BaseResp.ErrCode.ERR_AUTH_DENIED){
            System.out.println("WeiXin ，onResp ERR_AUTH_DENIED");
        }
        // Runs for every result code, successful or not.
        WXEntryActivity.this.finish();
    }
}
