// Stand-in for TheRouter (cn.therouter:router; no registry here serves it), written from the app's callers:
// build(path | intent), get(Class), setDebug and the top-level getApplicationContext().
@file:JvmName("InnerTheRouterContentProviderKt")

package com.therouter

import android.content.Context
import android.content.Intent
import com.therouter.router.Navigator
import com.therouter.router.findService

object TheRouter {
    @JvmStatic var isDebug = false

    @JvmStatic fun build(path: String?) = Navigator(path)

    @JvmStatic fun build(intent: Intent) = Navigator(null, intent)

    /** The service registered for [cls] in the ARouter providers tables, or null. */
    @JvmStatic fun <T> get(cls: Class<T>): T? = findService(cls)
}

/** The Application of the running process. */
fun getApplicationContext(): Context? = runCatching {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
}.getOrNull()
