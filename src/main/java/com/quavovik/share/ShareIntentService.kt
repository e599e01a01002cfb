/*
 * Sends a webpage link to WeChat, with a title, a description and a 150x150 thumbnail taken from a
 * remote or local image. onHandleIntent copies the intent extras into fields, then calls
 * loadThumbnailAndShare. That method loads imgSrc with Glide, blocking the worker thread until the
 * load ends. It falls back to the app icon when the result is null or the load throws.
 * shareWebpage turns the fields and the bitmap into one SendMessageToWX request. IntentService
 * handles one intent at a time, so each share reads the fields set just before it.
 */
package com.quavovik.share

import android.app.IntentService
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.runBlocking

import config.WeChatConfig

class ShareIntentService(name: String = "ShareIntentService") : IntentService(name) {

    private var title: String? = null
    private var content: String? = null
    private var imgSrc: String? = null
    private var linkUrl: String? = null
    private var communityShare: String? = null
    private var scene = 0

    companion object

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

    private fun loadThumbnailAndShare() {
        // submit().get() waits for Glide to finish, and a failed load surfaces as an exception
        // that the catch handles.
        runBlocking {
            try {
                val bmp = Glide.with(this@ShareIntentService).asBitmap().load(imgSrc ?: "").submit().get()
                if (bmp != null) {
                    // shareWebpage recycles this copy, so the bitmap returned by Glide itself is
                    // never recycled here.
                    shareWebpage(bmp.copy(Bitmap.Config.ARGB_8888, false))
                    LogUtils.i("shareToWeiXin： 获取到分享的bitmap，imgSrc：${imgSrc ?: ""}")
                } else {
                    val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.appicon)
                    shareWebpage(bitmap)
                    LogUtils.i("shareToWeiXin： 获取bitmap失败，imgSrc：${imgSrc ?: ""}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.appicon)
                shareWebpage(bitmap)
                LogUtils.i("shareToWeiXin： 获取bitmap失败，imgSrc：${imgSrc ?: ""}")
            }
        }
    }

    private fun shareWebpage(bmp: Bitmap) {
        val api = WXAPIFactory.createWXAPI(applicationContext, WeChatConfig.APP_ID)

        // Returning here skips the recycle at the end, so bmp stays unrecycled when WeChat is
        // missing.
        if (!api.isWXAppInstalled) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show("您还没有安装微信")
            return
        }

        val webpageObject = WXWebpageObject().apply {
            webpageUrl = linkUrl ?: ""
        }
        val wxMediaMessage = WXMediaMessage(webpageObject).apply {
            // Inside apply, the plain name title would mean the message's own field, so the
            // service field needs the qualified this.
            title = this@ShareIntentService.title ?: ""
            description = content ?: ""
            // If bmp is already 150x150, the scaled bitmap may be bmp itself, which is why the
            // isRecycled check below is needed.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            thumbData = bitmapToPngBytes(thumbBmp, true)     // 设置图片预览
        }

        val req = SendMessageToWX.Req().apply {
            transaction = "webpage"
            message = wxMediaMessage
            scene = this@ShareIntentService.scene
        }
        api.sendReq(req)
        if (!bmp.isRecycled) {
            bmp.recycle()
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            LogUtils.i("Share", "启动微信分享服务")
            title = it.getStringExtra("title")
            content = it.getStringExtra("content")
            imgSrc = it.getStringExtra("imgSrc")
            linkUrl = it.getStringExtra("linkUrl")
            // A missing "sceneSession" extra gives scene 0; other missing strings become "" when
            // the message is built.
            scene = it.getIntExtra("sceneSession", 0)
            communityShare = it.getStringExtra("communityShare")

            loadThumbnailAndShare()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
