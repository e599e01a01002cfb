/*
 * Builds Handler-backed coroutine dispatchers. main is a HandlerContext over an asynchronous
 * main-looper Handler, or null if building it throws. createHandler picks how to make an
 * asynchronous Handler by SDK level: the static createAsync factory on API 28 and up, reached by
 * reflection; otherwise a three-argument constructor; and a plain Handler when that constructor is
 * missing.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

val main: HandlerMainDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

fun createDispatcher(
    handler: Handler,
    name: String?
): HandlerMainDispatcher = HandlerContext(handler, name)

@Volatile
private var choreographer: Choreographer? = null

/**
 * 创建一个[Handler]它根据SDK API版本优化其创建。
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    // Synchronous requests get an ordinary Handler with no reflection.
    if (!async) return Handler(looper)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // createAsync is static, so invoke gets null as its receiver.
        return Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    }

    // Only NoSuchMethodException falls back to a plain Handler, and any other reflection failure
    // propagates. The true argument asks for asynchronous messages.
    return try {
        val constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
        constructor.newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
        Handler(looper)
    }
}
