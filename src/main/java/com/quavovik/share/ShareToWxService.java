/*
 * Sends WeChat share requests on the service's background worker thread. Each Intent carries a
 * JSON object under "shareJSON" whose string fields give the target scene, the share kind and the
 * content. onHandleIntent parses it into a map, stores sceneSession in the scene field, and passes
 * the map to sendText for shareType "0" or sendImage for "1". Each sender creates a WeChat API
 * object with WeChatConfig.appId and, if WeChat is missing, stops after showing a centered long
 * toast. Otherwise it builds a WXMediaMessage and sends a SendMessageToWX.Req labelled by
 * createTransaction. Because scene is an instance field, an intent without sceneSession reuses the
 * scene left by an earlier intent on the same instance, or 0 on a fresh one.
 */
package com.quavovik.share;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import config.WeChatConfig;

/**
 * @description: 分享到微信服务
 */
public class ShareToWxService extends IntentService {
    /**
     * 分享场景
     */
    public int scene;

    public ShareToWxService() {
        super("ShareToWxService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // IntentService can pass a null intent, and it is ignored here.
        if (intent == null) {
            return;
        }
        String shareJSON = intent.getStringExtra("shareJSON");
        if (!TextUtils.isEmpty(shareJSON)) {
            LinkedTreeMap shareInfo = GsonUtils.fromJson(shareJSON, GsonUtils.getMapType(String.class, String.class));
            String sceneSession = (String) shareInfo.get("sceneSession");
            if (!TextUtils.isEmpty(sceneSession)) {
                // Integer.parseInt throws NumberFormatException on non-numeric text such as "a".
                // That stops handling of this intent before anything is sent.
                scene = Integer.parseInt(sceneSession);
            }
            String shareType = (String) shareInfo.get("shareType");
            // A missing shareType, or any value other than "0" or "1", sends nothing; only the log
            // line below runs.
            if ("0".equals(shareType)) {
                sendText(shareInfo);
            } else if ("1".equals(shareType)) {
                sendImage(shareInfo);
            }
        }
        LogUtils.i("Share", "分享到微信服务-启动");
    }

    @Override
    public void onDestroy() {
        LogUtils.i("ShareIntentService", "分享到微信服务-销毁");
        super.onDestroy();
    }

    /**
     * 发送文字到微信
     *
     * @param shareInfo
     */
    public final void sendText(LinkedTreeMap shareInfo) {
        //初始化微信api
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), WeChatConfig.appId);
        //判断是否安装了微信
        boolean installed = api.isWXAppInstalled();
        // The toast is centered and long so the user sees why nothing opened. No request is sent.
        if (!installed) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("您还没有安装微信");
            return;
        }
        String shareText = (String) shareInfo.get("shareText");
        //初始化一个WXTextObject对象,填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareText;
        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = shareText;

        //构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("text");
        req.message = msg;
        // The scene comes from the field that onHandleIntent set for this or an earlier intent.
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 发送图片到微信
     *
     * @param shareInfo
     */
    public final void sendImage(LinkedTreeMap shareInfo) {
        //初始化微信api
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), WeChatConfig.appId);
        //判断是否安装了微信
        boolean installed = api.isWXAppInstalled();
        if (!installed) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("您还没有安装微信");
            return;
        }
        String shareImage = (String) shareInfo.get("shareImage");
        // shareImage is treated as a local file path. decodeFile returns null for a missing or
        // unreadable file, which is logged and ends the share.
        Bitmap bmp = BitmapFactory.decodeFile(shareImage);
        if (bmp == null) {
            LogUtils.e("Share", "图片解码失败: " + shareImage);
            return;
        }
        // The full bitmap goes into the image object. A 150x150 copy, scaled without keeping the
        // aspect ratio, is PNG-encoded as the thumbnail, and compressBitmap recycles that copy
        // once it is encoded.
        WXImageObject imageObject = new WXImageObject(bmp);

        //用 WXImageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        //设置缩略图
        msg.thumbData = compressBitmap(Bitmap.createScaledBitmap(bmp, 150, 150, true), true);
        msg.mediaObject = imageObject;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("image");
        req.message = msg;
        req.scene = scene;

        //调用 api 接口发送数据到微信
        api.sendReq(req);

        // The decoded bitmap is recycled after sendReq, freeing its pixel memory now rather than
        // at garbage collection.
        if ((bmp != null) && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }

    /**
     * Appends the current time in milliseconds to the type. For example, type "image" at 123 ms
     * gives "image123", and a null type gives just "123".
     */
    public final String createTransaction(String type) {
        //分享类型
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将图片转为PNG字节数组
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // With needRecycle set, the caller must not use bmp after this call.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, and the bytes were already copied out
        // above.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
