/*
 * Shows a short-lived floating notification for a forum post each time the service is started,
 * then stops the service once that window is dismissed. onStartCommand copies the message text and
 * post id from the intent into fields, and showFloatWindow inflates a banner with that text and
 * passes it to FloatWindow along with two callbacks. A click opens the post detail route with the
 * current postId and dismisses the window tagged "top". The dismiss listener clears the shared
 * view holder and calls stopSelf.
 */
package com.quavovik.forum.service

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleService
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.quavovik.base.R
import com.quavovik.base.widget.floatwindow.FloatWindow
import kotlin.jvm.internal.Ref

class ForumNotificationService : LifecycleService() {

    private var message = ""
    var postId = 0L
        private set

    override fun onCreate() {
        super.onCreate()
        LogUtils.i("论坛消息通知服务 -- 开始")
    }

    override fun onDestroy() {
        LogUtils.i("论坛消息通知服务 -- 销毁")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent both fields keep the values from the previous start. A missing postId
        // extra becomes 0 and a missing message becomes empty.
        intent?.apply {
            message = getStringExtra("message").orEmpty()
            postId = getLongExtra("postId", 0L)
        }
        showFloatWindow()
        LogUtils.i("论坛消息通知服务 -- message = $message, postId = $postId")
        return super.onStartCommand(intent, flags, startId)
    }

    fun showFloatWindow(){
        // 加载悬浮窗布局
        val contentView: Ref.ObjectRef<View?> = Ref.ObjectRef()
        val view = LayoutInflater.from(this).inflate(R.layout.notify_float_window, null)
        contentView.element = view
        val textView: TextView = view.findViewById<View>(R.id.notify_float_content) as TextView
        textView.text = message

        // 定义悬浮窗信息
        val windowInfo = FloatWindow.WindowInfo(contentView.element)
        // The width is screen width minus 20dp, so the banner leaves 20dp of horizontal space in
        // total.
        windowInfo.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20f))
        windowInfo.height = ConvertUtils.dp2px(65f)

        // 显示悬浮窗
        val floatWindow = FloatWindow()

        // 悬浮窗消失后销毁服务
        floatWindow.setOnDismissListener(DismissCallback(contentView,this))
        floatWindow.show(
            this,
            "top",                  // 悬浮窗的标识
            windowInfo,             // 悬浮窗口信息
            FloatWindow.alignTop or FloatWindow.alignCenter,   // 窗口停留位置
            0,
            0,
            250,
            2500,
            OpenDetailAction(floatWindow),  // 点击悬浮窗口的回调
        )
    }

    /**
     * Nested rather than inner, so it reaches the service only through the reference passed in,
     * which it uses to stop the service.
     */
    private class DismissCallback(
        private val contentView: Ref.ObjectRef<View?>,
        private val service: ForumNotificationService
    ): () -> Unit {

        override fun invoke() {
            contentView.element = null
            service.stopSelf()
            LogUtils.i("论坛消息通知服务 -- onWindowDismiss")
        }

    }

    /**
     * Inner class, so postId is read at click time. If a later start command changes postId, an
     * older window still on screen opens the newer post.
     */
    private inner class OpenDetailAction(private val floatWindow: FloatWindow): () -> Unit {

        override fun invoke() {
            TheRouter.build("/forum/Detail")
                .withLong("forum/post_id", postId)
                .navigation()

            floatWindow.dismiss("top")
        }

    }

}
