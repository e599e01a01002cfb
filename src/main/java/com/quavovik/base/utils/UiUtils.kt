/*
 * Small Android helpers for back handling, the clipboard, delayed closing of activities, dp
 * conversion, version-aware Intent extras, screen size and click listeners. For Paging,
 * collectLoadState passes every CombinedLoadStates emission to the private handleLoadState, while
 * the public handleLoadState passes one current value; the private one handles the refresh state
 * first and the append state second. UiUtils forwards to the top-level functions.
 */
package com.quavovik.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * With the activity as lifecycle owner, the callback is dropped when the activity is destroyed. It
 * starts enabled, so it takes back presses instead of the default handling unless a later enabled
 * callback takes them.
 */
fun AppCompatActivity.addBackPressedCallback(onBackPressed: () -> Unit) {
    this.onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed.invoke()
            }
        })
}

fun Context.copyToClipboard(text: String, label: String = "LuckyLeaf") {
    val clipData = ClipData.newPlainText(label, text)
    val clipboardManager =
        androidx.core.content.ContextCompat.getSystemService(this, ClipboardManager::class.java)
    // If no ClipboardManager comes back, nothing is copied and no error is reported.
    clipboardManager?.setPrimaryClip(clipData)
}

/**
 * After delay milliseconds, every activity except the newest is finished. A null main looper means
 * nothing is scheduled.
 */
fun runOnMainThreadDelayed(delay: Long) {
    val mainLooper = Looper.getMainLooper()
    val mainHandler = mainLooper?.let { Handler(it) }
    // The work is always posted to the main thread, whichever thread calls this.
    mainHandler?.postDelayed({ ActivityUtils.finishAllActivitiesExceptNewest() }, delay)
}

fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28.
    return (dp * density + 0.5f).toInt()
}

/** The same conversion written on the dp value, as 10.dpToPx(). */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

fun <T : Parcelable> Intent.getParcelableExtraCompat(
    key: String,
    clazz: Class<T>
): T? {
    // API 33 added the typed overload. Older releases read the untyped extra and cast it, giving
    // null when the key is absent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableExtra(key, clazz)
    } else {
        this.getParcelableExtra<Parcelable>(key) as? T
    }
}

fun <T : Serializable> Intent.getSerializableExtraCompat(
    key: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(key, clazz)
    } else {
        this.getSerializableExtra(key) as? T
    }
}

fun Context.getScreenHeight(): Int {
    val metrics: DisplayMetrics = this.resources.displayMetrics
    return metrics.heightPixels
}

fun Context.getScreenWidth(): Int {
    val metrics: DisplayMetrics = this.resources.displayMetrics
    return metrics.widthPixels
}

suspend fun collectLoadState(
    pagingAdapter: PagingDataAdapter<*, *>,
    refresh: () -> Unit,
    error: () -> Unit,
    smartRefreshLayout: SmartRefreshLayout?
) {
    // This does not return while the flow is active; cancelling the calling coroutine ends it. The
    // handler never suspends, so collectLatest finishes each emission in full.
    pagingAdapter.loadStateFlow.collectLatest { loadState ->
        handleLoadState(loadState, refresh, error, smartRefreshLayout)
    }
}

/** The same handling for callers that already collect loadStateFlow: the adapter's current states. */
suspend fun handleLoadState(
    pagingAdapter: PagingDataAdapter<*, *>,
    refresh: () -> Unit,
    error: () -> Unit,
    smartRefreshLayout: SmartRefreshLayout?
) = handleLoadState(pagingAdapter.loadStateFlow.first(), refresh, error, smartRefreshLayout)

/**
 * The refresh callback runs on every emission whose refresh state is NotLoading, including
 * emissions caused only by append changes. A Loading refresh does nothing.
 */
private fun handleLoadState(
    loadState: CombinedLoadStates,
    refresh: () -> Unit,
    error: () -> Unit,
    smartRefreshLayout: SmartRefreshLayout?
) {
        // 加载数据
        when (loadState.refresh) {
            is LoadState.NotLoading -> {
                // 加载成功
                refresh.invoke()
            }

            is LoadState.Error -> {
                // 加载失败
                ToastUtils
                    .make()
                    .setBgColor(Color.BLACK)
                    .setTextColor(Color.WHITE)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setDurationIsLong(true)
                    .show((loadState.refresh as LoadState.Error).error.message)
                error.invoke()
            }

            else -> {}
        }

        // Without a layout, only the refresh callbacks run.
        if (smartRefreshLayout == null) return
        when (loadState.append) {
            is LoadState.Loading -> {
                // A new page load clears any earlier no-more-data mark.
                smartRefreshLayout.resetNoMoreData()
            }

            is LoadState.Error -> smartRefreshLayout.finishLoadMore(false)
            is LoadState.NotLoading -> {
                // This reads the PagingSource states, not a RemoteMediator's.
                val nextState = loadState.source
                // Reaching the end shows the no-more-data state; otherwise the load is finished as
                // a success.
                if (nextState.append.endOfPaginationReached) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefreshLayout.finishLoadMore(true)
                }
            }
        }
}

@Suppress("Unused")
fun setOnClickListeners(views: Array<View?>, onClick: (View) -> Unit) {
    for (view in views) {
        // Null entries are skipped. Each view's listener replaces any earlier one and passes the
        // clicked view to onClick.
        view?.setOnClickListener { v -> onClick.invoke(v) }
    }
}

/**
 * The functions above for callers that write UiUtils.x(...): Kotlin callers cannot name a file
 * facade, and Java callers pass the receiver first, as here.
 */
object UiUtils {
    @JvmStatic
    fun addBackPressedCallback(activity: AppCompatActivity, onBackPressed: () -> Unit) =
        activity.addBackPressedCallback(onBackPressed)

    /**
     * Package-qualified calls are needed. Inside this object, an unqualified name would resolve to
     * the member itself and recurse.
     */
    @JvmStatic
    fun runOnMainThreadDelayed(delay: Long) = com.quavovik.base.utils.runOnMainThreadDelayed(delay)

    @JvmStatic
    fun dpToPx(dp: Int): Int = com.quavovik.base.utils.dpToPx(dp)

    @JvmStatic
    fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        intent.getParcelableExtraCompat(key, clazz)

    @JvmStatic
    fun <T : Serializable> getSerializableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        intent.getSerializableExtraCompat(key, clazz)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.getScreenWidth()

    suspend fun collectLoadState(
        pagingAdapter: PagingDataAdapter<*, *>,
        refresh: () -> Unit,
        error: () -> Unit,
        smartRefreshLayout: SmartRefreshLayout?
    ) = com.quavovik.base.utils.collectLoadState(pagingAdapter, refresh, error, smartRefreshLayout)

    suspend fun handleLoadState(
        pagingAdapter: PagingDataAdapter<*, *>,
        refresh: () -> Unit,
        error: () -> Unit,
        smartRefreshLayout: SmartRefreshLayout?
    ) = com.quavovik.base.utils.handleLoadState(pagingAdapter, refresh, error, smartRefreshLayout)

    /**
     * arrayOf(*views) copies the out-projected array into the Array<View?> that the top-level
     * function takes.
     */
    @JvmStatic
    fun setOnClickListeners(views: Array<out View?>, onClick: (View) -> Unit) =
        com.quavovik.base.utils.setOnClickListeners(arrayOf(*views), onClick)

    /**
     * Wraps one view in a one-element array; a null view gets no listener.
     */
    @JvmStatic
    fun setOnClickListeners(view: View?, onClick: (View) -> Unit) =
        com.quavovik.base.utils.setOnClickListeners(arrayOf(view), onClick)
}
