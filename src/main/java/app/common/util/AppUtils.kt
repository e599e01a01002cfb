/*
 * Top-level helpers shared across screens: a compact count label, null-tolerant JSON reads, a
 * version-aware Parcelable list read, a tab's on-screen center, Glide image loading and a styled
 * toast. All the ImageView loaders end in loadImageWithFallback or loadImageWithManager. Those two
 * apply the same settings: memory cache skipped, source data kept on disk, plus an error and a
 * placeholder image. A null model skips Glide and shows the error image at once. The AppUtils
 * object offers most of these as static, receiver-first calls for Java.
 */
package app.common.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.widget.ImageView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.quavovik.common.R

import org.json.JSONArray
import org.json.JSONObject

/**
 * 数量缩写显示
 */
fun formatCount(l: Long) = when (l) {
    in 100..1000 - 1 -> "${l / 100}00+"
    in 1000..10000 - 1 -> "${l / 1000}000+"
    in 10000..100000000 - 1 -> "${l / 10000}万+"
    else -> "$l"
}

fun JSONObject.optInt(key: String, default: Int = 0): Int {
    return if (!has(key) || get(key) == JSONObject.NULL) default else getInt(key)
}

/**
 * A missing key and an explicit JSON null both yield default, which is a fresh empty array unless
 * one is passed. A present value that is not an array still makes getJSONArray throw
 * JSONException.
 */
fun JSONObject.optJsonArray(key: String, default: JSONArray = JSONArray()): JSONArray {
    return if (!has(key) || get(key) == JSONObject.NULL) default else getJSONArray(key)
}

/**
 * Bundle中获取Parcelable
 */
@Suppress("DEPRECATION")
fun <T : Parcelable?> Bundle.getParcelableArrayListCompat(
    key: String,
    clazz: Class<T>
): ArrayList<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    /**
     * From API 33 the typed overload checks each element against clazz. Below that, clazz goes
     * unused and the deprecated untyped read runs, which is what the DEPRECATION suppression
     * covers.
     */
    this.getParcelableArrayList(key, clazz)
else
    this.getParcelableArrayList(key)

/**
 * 获取tab中心x点位置
 */
fun getTabCenterX(tab: TabLayout.Tab?): Int {
    // A null tab gives -1, the same value as a tab without a view, so callers test for -1 rather
    // than null.
    tab ?: return -1
    // A custom view, when one is set, is measured instead of the tab's own view.
    val tabView = if (tab.customView != null) tab.customView else tab.view

    return if (tabView != null) {
        val xy = IntArray(2)
        tabView.getLocationOnScreen(xy)
        // This is the screen-absolute left edge plus half the width: a view at x=200 that is 100
        // px wide gives 250.
        xy[0] + tabView.width / 2
    } else {
        -1
    }
}

fun ImageView.loadAvatar(context: Context, model: Any?) {
    // A null model sets the default avatar directly and starts no Glide request.
    if (model == null) {
        setImageResource(R.mipmap.default_avatar_icon)
    } else {
        // Each load bypasses the memory cache and keeps only the original source data on disk.
        // head_icon shows while loading, the default avatar shows on failure, and the result is
        // cropped to a circle.
        Glide.with(context)
            .load(model)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.mipmap.default_avatar_icon)
            .placeholder(R.mipmap.head_icon)
            .circleCrop()
            .into(this)
    }
}

/**
 * 图片加载默认错误配置
 */
fun ImageView.loadImage(context: Context?, model: Any?, errorIcon: Int = R.mipmap.image_null_icon) =
    this.loadImageWithFallback(context, model, errorIcon)

/** loadImageWithFallback under the other names the screens use. */
fun ImageView.loadImageWithPlaceholder(context: Context?, model: Any?, errorIcon: Int = R.mipmap.image_null_icon) =
    this.loadImageWithFallback(context, model, errorIcon)

fun ImageView.loadImageWithOptions(context: Context?, model: Any?, errorIcon: Int = R.mipmap.image_null_icon) =
    this.loadImageWithFallback(context, model, errorIcon)

fun ImageView.loadImageWithDefaults(context: Context?, model: Any?, errorIcon: Int = R.mipmap.image_null_icon) =
    this.loadImageWithFallback(context, model, errorIcon)

/**
 * This is the only alias that forwards a placeholder and RequestOptions. The other loaders above
 * pass just errorIcon, so they always get the shape placeholder and no options.
 */
fun ImageView.loadImageWith(
    context: Context?,
    model: Any?,
    errorIcon: Int = R.mipmap.image_null_icon,
    placeholderIcon: Int = R.drawable.shape_glide_placeholder,
    options: RequestOptions? = null
) = this.loadImageWithFallback(context, model, errorIcon, placeholderIcon, options)

/**
 * 图片加载带错误配置
 */
fun ImageView.loadImageWithErrorIcon(context: Context?, model: Any?, errorIcon: Int) =
    this.loadImageWithFallback(context, model, errorIcon)

/**
 * 图片加载
 */
fun ImageView.loadImageWithFallback(
    context: Context?,
    model: Any?,
    errorIcon: Int = R.mipmap.image_null_icon,
    placeholderIcon: Int = R.drawable.shape_glide_placeholder,
    options: RequestOptions? = null
) {
    // The null check comes first, so a missing context or model shows errorIcon immediately and
    // never reaches Glide.with.
    when {
        model == null || context == null -> this.setImageResource(errorIcon)
        // Options are applied after the defaults, so any error, placeholder or cache setting they
        // carry overrides the values set just before.
        options != null -> Glide.with(context)
            .load(model)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(errorIcon)
            .placeholder(placeholderIcon)
            .apply(options)
            .into(this)
        else -> Glide.with(context)
            .load(model)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(errorIcon)
            .placeholder(placeholderIcon)
            .into(this)
    } //图片加载
}

/**
 * 图片加载
 */
fun ImageView.loadImageWithManager(
    requestManager: RequestManager?,
    model: Any?,
    errorIcon: Int = R.mipmap.image_null_icon,
    placeholderIcon: Int = R.drawable.shape_glide_placeholder,
    options: RequestOptions? = null
) {
    when {
        // Same rules as loadImageWithFallback, except the request runs on the caller's
        // RequestManager, whose lifecycle decides when the load is paused or cleared.
        model == null || requestManager == null -> this.setImageResource(errorIcon)
        options != null -> requestManager
            .load(model)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(errorIcon)
            .placeholder(placeholderIcon)
            .apply(options)
            .into(this)
        else -> requestManager
            .load(model)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(errorIcon)
            .placeholder(placeholderIcon)
            .into(this)
    } //图片加载
}

/**
 * 吐司
 */
fun String.showToast() {
    // A new builder is made on each call: dark background, white text at size 16, centered and
    // short. show uses the receiver string as the message.
    ToastUtils.make()
        .setBgResource(R.drawable.shape_toast_black_bg)//黑色背景
        .setTextColor(ColorUtils.getColor(R.color.white))//白颜色
        .setTextSize(16)
        .setGravity(Gravity.CENTER, 0, 0)//居中
        .setDurationIsLong(false)
        .show(this)
}

/**
 * The functions above for callers that write AppUtils.x(...): Kotlin callers cannot name a file
 * facade, and Java callers pass the receiver first, as here.
 */
object AppUtils {
    @JvmStatic
    fun <T : Parcelable?> getParcelableArrayListCompat(bundle: Bundle, key: String, clazz: Class<T>) =
        bundle.getParcelableArrayListCompat(key, clazz)

    @JvmStatic
    fun getTabCenterX(tab: TabLayout.Tab?): Int = app.common.util.getTabCenterX(tab)

    @JvmStatic
    fun loadAvatar(view: ImageView, context: Context, model: Any?) = view.loadAvatar(context, model)

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, context: Context?, model: Any?, errorIcon: Int = R.mipmap.image_null_icon) =
        view.loadImageWithFallback(context, model, errorIcon)

    @JvmStatic
    fun loadImageWithErrorIcon(view: ImageView, context: Context?, model: Any?, errorIcon: Int) =
        view.loadImageWithErrorIcon(context, model, errorIcon)

    @JvmStatic
    @JvmOverloads
    fun loadImageWithFallback(view: ImageView, context: Context?, model: Any?, errorIcon: Int = R.mipmap.image_null_icon) =
        view.loadImageWithFallback(context, model, errorIcon)

    /**
     * Java callers must pass errorIcon here, because this method has no overload that leaves it
     * out.
     */
    @JvmStatic
    fun loadImageWithManager(view: ImageView, requestManager: RequestManager?, model: Any?, errorIcon: Int) =
        view.loadImageWithManager(requestManager, model, errorIcon)

    /** A null message shows nothing. */
    @JvmStatic
    fun showToast(message: String?) {
        // The safe call turns a null message into a no-op instead of an exception.
        message?.showToast()
    }
}
