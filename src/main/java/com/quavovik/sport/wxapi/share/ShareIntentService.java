/*
 * Shares a web page link to WeChat in the background, with a thumbnail taken from a remote image.
 * onHandleIntent copies the intent extras into fields, then loadImage asks Glide for the bitmap.
 * Whether the load succeeds or fails, shareBitmap passes a bitmap to shareToWeChat: either a copy
 * of the loaded image or a bundled icon. shareToWeChat builds the page message, scales and
 * PNG-encodes the thumbnail and sends the request. When a communityShare tag is given, it also
 * sets a matching flag in multi-process MMKV storage. The fields carry state between these steps
 * and hold the values of the latest intent.
 */
package com.quavovik.sport.wxapi.share;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.quavovik.sport.wxapi.R;

import java.io.ByteArrayOutputStream;

import config.WeChatConfig;

public class ShareIntentService extends IntentService {
    /**
     * Filled by onHandleIntent and read later, from the Glide callback, in shareToWeChat.
     */
    public int scene;
    public String imgSrc;
    public String title;
    public String content;
    public String linkUrl;
    public String communityShare;

    public ShareIntentService() {
        super("ShareIntentService");
    }

    @Override
    public void onDestroy() {
        LogUtils.i("ShareIntentService", "销毁-服务");
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        imgSrc = intent.getStringExtra("imgSrc");
        linkUrl = intent.getStringExtra("linkUrl");
        // Defaults to the SDK's session scene when the sceneSession extra is absent.
        scene = intent.getIntExtra("sceneSession", SendMessageToWX.Req.WXSceneSession);
        communityShare = intent.getStringExtra("communityShare");
        loadImage();
    }

    public final void loadImage() {
        // Both callbacks end in shareToWeChat, so a failed image load still shares the page, using
        // the bundled icon as the thumbnail.
        Glide.with(ShareIntentService.this).asBitmap().load(imgSrc).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                shareBitmap(ShareIntentService.this, BitmapFactory.decodeResource(ShareIntentService.this.getResources(), R.mipmap.shareappicon));
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Copied to an immutable ARGB_8888 bitmap, so the recycle in shareToWeChat acts on
                // this copy rather than on the bitmap Glide handed over.
                shareBitmap(ShareIntentService.this, resource.copy(Bitmap.Config.ARGB_8888, false));
            }
        });
    }

    public static void shareBitmap(ShareIntentService shareIntentService, Bitmap resource) {
        shareIntentService.shareToWeChat(resource);
    }

    //分享网页到微信
    public final void shareToWeChat(Bitmap bitmap) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), WeChatConfig.appId);
        // Without the WeChat app, nothing is sent and no community flag is recorded; a long toast
        // tells the user instead.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils toast = ToastUtils.make();
            toast.setGravity(17, 0, 0).setDurationIsLong(true).show("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Scene 0 gets an empty title and shows only the description; every other scene also uses
        // the content as the title.
        if (scene == 0) {
            msg.title = "";
        } else {
            msg.title = content;
        }
        msg.description = content;
        // Always a 150x150 thumbnail, stretched if the source is not square; compressToBytes
        // recycles this scaled bitmap after encoding it.
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = compressToBytes(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        iwxapi.sendReq(req);
        // The source bitmap is recycled only after sendReq, because by then the request holds the
        // encoded thumbnail bytes rather than the bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (TextUtils.isEmpty(communityShare)) {
            return;
        }
        // Multi-process mode lets other processes of the app read these flags. Each communityShare
        // value from "0" to "3" sets its own key, and any other value sets none.
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        if (communityShare.equals("0")) {
            //列表页分享
            mmkv.putBoolean("communityListShare", true).commit();
        } else if (communityShare.equals("1")) {
            //个人中心分享
            mmkv.putBoolean("communityProfileShare", true).commit();
        } else if (communityShare.equals("2")) {
            //详情页分享
            mmkv.putBoolean("communityDetailShare", true).commit();
        } else if (communityShare.equals("3")) {
            //话题详情页分享
            mmkv.putBoolean("topicDetailShare", true).commit();
        }
    }

    /**
     * Encodes as PNG, which is lossless and ignores the quality of 100. With needRecycle true, the
     * caller must not use the bitmap afterwards.
     */
    public byte[] compressToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
