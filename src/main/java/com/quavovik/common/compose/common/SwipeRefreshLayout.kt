/*
 * Pull-to-refresh pieces. SwipeState holds a signed pull offset in dp and two load states.
 * SwipeRefreshLayout installs a nested scroll connection built from that state and its thresholds,
 * shifts the content by the offset and shows the header or footer in the strip this uncovers. Two
 * effects react to the states: currentState REFRESHING opens the header and calls onRefresh, and a
 * finished state springs it shut; targetState REFRESHING calls onLoadMore. CommonFooter renders
 * the text and spinner for every state, and CommonHeader reuses it.
 */
package com.quavovik.common.compose.common

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** State of a refresh header (SwipeState.currentState) or load-more footer (SwipeState.targetState). */
enum class LoadState2 { TIPS_DOWN, TIPS_RELEASE, REFRESHING, SUCCESS, ERROR, NO_MORE_DATA }

/** The older name of the same states. */
typealias LoadState = LoadState2

/**
 * Pull-to-refresh state: offset is how far the content is pulled (positive = header shown,
 * negative = footer shown); currentState drives the header, targetState the footer.
 */
@Stable
class SwipeState(private val density: Float) {
    /**
     * MutatorMutex.mutate cancels a running animation before starting the next, so two animations
     * never write pulled at once.
     */
    private val mutex = MutatorMutex()
    /**
     * Stored in dp, because setOffsetValue divides by density; offset can therefore be read as Dp
     * with no conversion.
     */
    private var pulled by mutableFloatStateOf(0f)
    val offset: Dp get() = pulled.dp

    /**
     * JvmName renames the generated setter, so it does not clash on the JVM with setCurrentState
     * below, which has the same signature.
     */
    @set:JvmName("assignCurrentState")
    var currentState by mutableStateOf(LoadState2.SUCCESS)

    /**
     * Renamed for the same reason, to avoid a clash with setTargetState.
     */
    @set:JvmName("assignTargetState")
    var targetState by mutableStateOf(LoadState2.SUCCESS)

    /**
     * These aliases all read and write the same two backing states, so the header/refresh names
     * and the footer/loadMore names can be mixed freely.
     */
    val headerState: LoadState2 get() = currentState
    val footerState: LoadState2 get() = targetState
    var refreshStatus: LoadState2
        get() = currentState
        set(value) { currentState = value }
    var loadMoreStatus: LoadState2
        get() = targetState
        set(value) { targetState = value }

    fun setCurrentState(state: LoadState2) { currentState = state }
    fun setTargetState(state: LoadState2) { targetState = state }
    fun setLoadMoreState(state: LoadState2) { targetState = state }

    /**
     * At zero neither test holds, so neither the header nor the footer is shown.
     */
    fun hasPositiveOffset() = pulled > 0f
    fun hasNegativeOffset() = pulled < 0f

    /** Moves the offset by delta pixels; a drag back past zero stops at zero. */
    fun setOffsetValue(delta: Float) {
        val old = pulled
        // Converts pixels to dp. For example, at density 2.75 a 55px delta moves the offset by
        // 20dp.
        val new = old + delta / density
        // A move past zero stops at 0 instead of switching sides. From 10 with a step worth -15,
        // the result is 0, not -5, so an open header never turns into a footer in one drag.
        pulled = if ((old > 0f && new < 0f) || (old < 0f && new > 0f)) 0f else new
    }

    /** Animates the offset to target; a later call cancels an earlier one. */
    suspend fun animateOffsetTo(target: Dp) {
        mutex.mutate {
            // The animation starts from the current pulled value, so an interrupted one carries on
            // from where it stopped, using animate's default spring.
            animate(pulled, target.value) { value, _ -> pulled = value }
        }
    }
}

/**
 * The state is remembered with no key, so the density read on first composition is kept even if
 * LocalDensity changes later.
 */
@Composable
fun rememberSwipeState(): SwipeState {
    val density = LocalDensity.current.density
    return remember { SwipeState(density) }
}

/**
 * Pull down past refreshThreshold to refresh, pull up at the end past loadMoreThreshold to load
 * more. The caller ends a refresh with state.currentState = SUCCESS/ERROR and a load with
 * state.targetState = SUCCESS/ERROR/NO_MORE_DATA.
 */
@Composable
fun SwipeRefreshLayout(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit = {},
    state: SwipeState = rememberSwipeState(),
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    refreshThreshold: Dp = 60.dp,
    loadMoreThreshold: Dp = 50.dp,
    header: @Composable () -> Unit = { CommonHeader(state.headerState, true) },
    footer: @Composable () -> Unit = {
        CommonFooter(state.footerState, false, onRetry = { state.targetState = LoadState2.REFRESHING })
    },
    content: @Composable () -> Unit
) {
    // Long-running effects call the newest lambdas without being restarted when the caller passes
    // new ones.
    val refresh by rememberUpdatedState(onRefresh)
    val loadMore by rememberUpdatedState(onLoadMore)
    // The connection is rebuilt when any key changes. A disabled direction gets a 0dp threshold,
    // and the connection is disabled only when both directions are off.
    val connection = remember(state, refreshEnabled, loadMoreEnabled, refreshThreshold, loadMoreThreshold) {
        SwipeRefreshNestedScroll(
            state,
            if (refreshEnabled) refreshThreshold else 0.dp,
            if (loadMoreEnabled) loadMoreThreshold else 0.dp
        ).apply { setEnabled(refreshEnabled || loadMoreEnabled) }
    }
    // Keyed on currentState, so each change cancels the previous run, including any animation in
    // flight, before the new branch runs.
    LaunchedEffect(state, state.currentState) {
        when (state.currentState) {
            LoadState2.REFRESHING -> {
                // A refresh started from code with no pull first animates the header open to the
                // threshold. refresh() runs only after that, because animateOffsetTo suspends. If
                // the header is already showing, the offset is left as it is.
                if (!state.hasPositiveOffset()) state.animateOffsetTo(refreshThreshold)
                refresh()
            }
            // While pulling, the drag owns the offset. SUCCESS, ERROR and NO_MORE_DATA all close
            // an open header.
            LoadState2.TIPS_DOWN, LoadState2.TIPS_RELEASE -> Unit
            else -> if (state.hasPositiveOffset()) state.animateOffsetTo(0.dp)
        }
    }
    // For example, the default footer's onRetry sets REFRESHING, which re-runs this and calls
    // loadMore. Setting REFRESHING again while it is already REFRESHING changes nothing, so
    // nothing runs again.
    LaunchedEffect(state, state.targetState) {
        if (state.targetState == LoadState2.REFRESHING) loadMore()
        else if (state.hasNegativeOffset()) state.animateOffsetTo(0.dp)
    }
    // clipToBounds keeps the shifted content from drawing outside the layout.
    Box(modifier.clipToBounds().nestedScroll(connection)) {
        // The lambda offset reads state.offset during placement, so a drag moves the content
        // without recomposing it.
        Box(Modifier.fillMaxSize().offset { IntOffset(0, state.offset.roundToPx()) }) { content() }
        // The header strip is exactly as tall as the pull and is anchored at the top, so it fills
        // the gap above the content.
        if (state.hasPositiveOffset()) {
            Box(Modifier.align(Alignment.TopCenter).fillMaxWidth().height(state.offset), Alignment.Center) { header() }
        }
        if (state.hasNegativeOffset()) {
            // The offset is negative here, so it is negated to give the footer strip's height.
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(-state.offset), Alignment.Center) { footer() }
        }
    }
}

/** The refresh header: the same indicator as CommonFooter with refresh texts. */
@Composable
fun CommonHeader(headerState: LoadState2, isRefresh: Boolean = true) {
    // No onRetry is passed, so an ERROR header is never tappable.
    CommonFooter(headerState, isRefresh)
}

/**
 * Loading / no-more / error indicator under a list (isRefresh = false) or above it while pulling
 * (isRefresh = true). An error footer retries on a tap when onRetry is given.
 */
@Composable
fun CommonFooter(
    footState: LoadState2 = LoadState2.REFRESHING,
    isRefresh: Boolean = false,
    isNoMore: Boolean = false,
    onRetry: (() -> Unit)? = null
) {
    // isNoMore overrides footState, whatever state that holds.
    val state = if (isNoMore) LoadState2.NO_MORE_DATA else footState
    // isRefresh picks between the refresh and load-more wording; NO_MORE_DATA has one text for
    // both.
    val text = when (state) {
        LoadState2.TIPS_DOWN -> if (isRefresh) "下拉刷新" else "上拉加载更多"
        LoadState2.TIPS_RELEASE -> if (isRefresh) "释放立即刷新" else "释放立即加载"
        LoadState2.REFRESHING -> if (isRefresh) "正在刷新..." else "正在加载..."
        LoadState2.SUCCESS -> if (isRefresh) "刷新成功" else "加载完成"
        LoadState2.ERROR -> if (isRefresh) "刷新失败" else "加载失败，点击重试"
        LoadState2.NO_MORE_DATA -> "没有更多了"
    }
    var rowModifier = Modifier.fillMaxWidth().height(50.dp)
    // Only an ERROR row with an onRetry is clickable; every other state ignores taps.
    if (state == LoadState2.ERROR && onRetry != null) rowModifier = rowModifier.clickable { onRetry() }
    Row(rowModifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // The spinner and its 8dp gap appear only while REFRESHING.
        if (state == LoadState2.REFRESHING) {
            CircularProgressIndicator(Modifier.size(16.dp), color = Color(0xFF999999), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        Text(text, color = Color(0xFF999999), fontSize = 13.sp)
    }
}
