/*
 * Shares one local image file to WeChat as an image message, working on the IntentService worker
 * thread. onHandleIntent stores the "imgSrc" path and "sceneSession" scene in fields, and
 * shareImage then reads them. So the fields must be set before shareImage runs. shareImage builds
 * the message from the decoded bitmap plus a 150x150 PNG thumbnail and sends it. It stops early
 * with a centred long toast when WeChat is not installed, or with an error log when the file
 * cannot be decoded.
 */
package com.quavovik.share

import android.app.IntentService
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import config.WeChatConfig

class ShareImageToWxService(name: String = "ShareImageToWxService") : IntentService(name) {

    companion object

    private var imgPath: String? = null
    private var scene = 0

    /**
     * Compresses to PNG before recycling, because compress needs the pixels; the returned bytes
     * come from the in-memory stream, which recycle does not touch.
     */
    private fun bitmapToPngBytes(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        if (recycle) {
            bitmap.recycle()
        }
        val bytes = stream.toByteArray()
        try {
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bytes
    }

    private fun shareImage() {

        val api = WXAPIFactory.createWXAPI(applicationContext, WeChatConfig.APP_ID)

        if (!api.isWXAppInstalled) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("您还没有安装微信")
            return
        }

        //初始化图片内容
        val bmp = BitmapFactory.decodeFile(imgPath)
        if (bmp == null) {
            LogUtils.e("Share", "无法解码图片: $imgPath")
            return
        }
        val imageObject = WXImageObject(bmp)

        //初始化wxMediaMessage对象并把图片对象传递给它
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // When bmp is already 150x150, createScaledBitmap returns bmp itself, so recycling the
        // thumbnail also recycles bmp. That is why bmp is checked with isRecycled below. A file
        // that cannot be decoded ends the share before this point.
        val thumbBmp = Bitmap.createScaledBitmap(bmp!!, 150, 150, true)
        msg.thumbData = bitmapToPngBytes(thumbBmp, true)     // 设置图片预览
        //定义Req认证，初始化req，并将wxMediaMessage对象传递给它
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg

        // A missing "sceneSession" extra leaves scene at 0, so the request is sent with scene 0.
        req.scene = scene
        api.sendReq(req)
        if (!bmp.isRecycled) {
            bmp.recycle()
        }
    }

    override fun onDestroy() {
        LogUtils.i("ShareIntentService", "销毁-服务")
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {

        // The !! throws NullPointerException if the service is started with a null intent.
        imgPath = intent!!.getStringExtra("imgSrc")
        scene = intent.getIntExtra("sceneSession", 0)

        shareImage()
        LogUtils.i("Share", "启动服务")
    }

}
