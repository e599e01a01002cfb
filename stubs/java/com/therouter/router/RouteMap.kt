// Stand-in for TheRouter (cn.therouter:router; no registry here serves it), written from the app's callers:
// the route table and the navigator that build(path) returns. Routes come from the app's ARouter tables
// (arouter-api's RouteMeta): ARouter$$Group$$<first path segment> and ARouter$$Providers$$<module>, each
// loaded on first use; a table not in the build is skipped, and its paths take the not-found path.
package com.therouter.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.therouter.getApplicationContext
import java.io.Serializable

fun interface RouterMapInitTask { fun asyncInitRouteMap() }

private var initTask: RouterMapInitTask? = null
private val routes = HashMap<String, RouteMeta>()
private val services = HashMap<String, RouteMeta>()
private val loaded = HashSet<String>()
private val instances = HashMap<Class<*>, Any>()
private val providerModules = listOf("bulk", "share", "shop")

fun setRouteMapInitTask(task: RouterMapInitTask?) { initTask = task }

private fun load(table: String, into: HashMap<String, RouteMeta>) {
    if (loaded.add(table)) runCatching {
        val t = Class.forName("com.alibaba.android.arouter.routes.ARouter$$$table").getDeclaredConstructor().newInstance()
        if (t is IRouteGroup) t.loadInto(into) else (t as IProviderGroup).loadInto(into)
    }.onFailure { Log.w("TheRouter", "route table $table is not in the build: $it") }
}

internal fun findRoute(path: String): RouteMeta? = synchronized(routes) {
    initTask?.also { initTask = null }?.asyncInitRouteMap()
    load("Group$$" + path.substringAfter('/').substringBefore('/'), routes)
    routes[path]
}

private fun instance(meta: RouteMeta): Any = synchronized(instances) {
    instances.getOrPut(meta.destination) { meta.destination.getDeclaredConstructor().newInstance() }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> findService(cls: Class<T>): T? {
    val meta = synchronized(routes) { providerModules.forEach { load("Providers$$$it", services) }; services[cls.name] }
    return meta?.let { instance(it) as T } ?: null.also { Log.w("TheRouter", "no service for ${cls.name}") }
}

class Navigator(path: String?, private val intent: Intent? = null) {
    private val path = path?.trim().orEmpty()
    private val extras = Bundle()
    private var flags = 0
    private var options: Bundle? = null
    private var inAnim = 0
    private var outAnim = 0

    fun withString(key: String?, value: String?) = apply { extras.putString(key, value) }
    fun withInt(key: String?, value: Int) = apply { extras.putInt(key, value) }
    fun withLong(key: String?, value: Long) = apply { extras.putLong(key, value) }
    fun withBoolean(key: String?, value: Boolean) = apply { extras.putBoolean(key, value) }
    fun withDouble(key: String?, value: Double) = apply { extras.putDouble(key, value) }
    fun withSerializable(key: String?, value: Serializable?) = apply { extras.putSerializable(key, value) }
    fun withParcelable(key: String?, value: Parcelable?) = apply { extras.putParcelable(key, value) }
    fun withFlags(flags: Int) = apply { this.flags = flags }
    fun withOptionsCompat(options: Bundle?) = apply { this.options = options }
    fun withInAnimation(id: Int) = apply { inAnim = id }
    fun withOutAnimation(id: Int) = apply { outAnim = id }

    /** The intent for this path (no component when the path is not in the table). */
    fun createIntent(ctx: Context?): Intent = (intent ?: Intent().also { i ->
        findRoute(path)?.let { i.setClassName(ctx ?: getApplicationContext()!!, it.destination.name) }
    }).putExtras(extras).addFlags(flags)

    /**
     * Starts the activity of this path (for a result when [requestCode] >= 0 and [ctx] is an Activity); returns
     * a new Fragment with the extras as arguments for a fragment route and the service for a provider route.
     * A path not in the table is logged and returns null.
     */
    @JvmOverloads
    fun navigation(ctx: Context? = null, requestCode: Int = -1): Any? {
        val meta = if (intent == null) findRoute(path) else null
        if (intent == null && meta == null) return null.also { Log.w("TheRouter", "route not found: $path") }
        when (meta?.type) {
            RouteType.FRAGMENT -> return (meta.destination.getDeclaredConstructor().newInstance() as Fragment).also { it.arguments = extras }
            RouteType.PROVIDER -> return instance(meta)
            else -> {}
        }
        val context = ctx ?: getApplicationContext() ?: return null
        val i = createIntent(context)
        if (context !is Activity) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (context is Activity && requestCode >= 0) context.startActivityForResult(i, requestCode, options)
        else context.startActivity(i, options)
        if (context is Activity && (inAnim != 0 || outAnim != 0)) context.overridePendingTransition(inAnim, outAnim)
        return null
    }
}
