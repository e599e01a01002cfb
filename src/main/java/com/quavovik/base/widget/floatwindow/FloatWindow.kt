package com.quavovik.base.widget.floatwindow

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/**
 * A window over other apps (it needs the overlay permission): shown under a tag, it fades in, stays for a while and
 * then goes by itself; a tap runs the click callback. Dismissing it (by time or by tag) tells the dismiss listener.
 */
class FloatWindow {

    class WindowInfo(val view: View?) {
        var width = WindowManager.LayoutParams.WRAP_CONTENT
        var height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {
        const val alignTop = Gravity.TOP
        const val alignBottom = Gravity.BOTTOM
        const val alignCenter = Gravity.CENTER_HORIZONTAL
    }

    private val handler = Handler(Looper.getMainLooper())
    private val shown = HashMap<String, View>()
    private val timers = HashMap<String, Runnable>()
    private var windowManager: WindowManager? = null
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    /** Shows info's view at gravity (offset x, y), fading in over animDuration ms and dismissing after showDuration ms. */
    fun show(context: Context, tag: String, info: WindowInfo, gravity: Int, x: Int, y: Int,
             animDuration: Long, showDuration: Long, onClick: () -> Unit) {
        val view = info.view ?: return
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        shown.remove(tag)?.let { windowManager?.removeView(it) }
        windowManager = wm
        val params = WindowManager.LayoutParams(
            info.width, info.height,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = gravity
        params.x = x
        params.y = y
        view.setOnClickListener { onClick() }
        view.alpha = 0f
        wm.addView(view, params)
        shown[tag] = view
        view.animate().alpha(1f).setDuration(animDuration).start()
        val timer = Runnable { dismiss(tag) }
        timers.put(tag, timer)?.let { handler.removeCallbacks(it) }
        handler.postDelayed(timer, showDuration)
    }

    fun dismiss(tag: String) {
        timers.remove(tag)?.let { handler.removeCallbacks(it) }
        val view = shown.remove(tag) ?: return
        windowManager?.removeView(view)
        onDismiss?.invoke()
    }
}
