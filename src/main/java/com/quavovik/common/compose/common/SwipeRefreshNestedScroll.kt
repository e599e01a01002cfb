/*
 * Turns vertical drag that is left over into a pull-down refresh offset or a pull-up load-more
 * offset on a shared SwipeState, and settles that offset when the finger lifts. A drag first
 * reaches onPreScroll, which shrinks an offset that is already pulled out before the child can
 * scroll back. onPostScroll then turns what the child did not use into offset at half rate.
 * Finally onPreFling chooses refresh, load more or a return to zero. Nothing reacts until
 * setEnabled(true) is called.
 */
package com.quavovik.common.compose.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

//拖动时NestedScroll参数变化
class SwipeRefreshNestedScroll(
    private val state: SwipeState,
    private val refreshThreshold: Dp,
    private val loadMoreThreshold: Dp
) : NestedScrollConnection {

    private var enabled = false

    //用户滑动时调用
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        if (source != NestedScrollSource.Drag) return Offset.Zero

        return when {
            state.hasPositiveOffset() -> {
                // While a refresh runs, the tip state is left alone; otherwise it shows release or
                // keep-pulling depending on the refresh threshold.
                if (state.currentState != LoadState2.REFRESHING) {

                    state.currentState = if (state.offset > refreshThreshold) {
                        LoadState2.TIPS_RELEASE
                    } else {
                        LoadState2.TIPS_DOWN
                    }
                }
                // The whole delta is consumed so the child cannot scroll while the offset is only
                // shrinking at half rate.
                if (available.y < 0) {
                    //如果用户向上滑动
                    //available.y 是负值
                    state.setOffsetValue(available.y / 2)
                    Offset(0f, available.y)
                } else Offset.Zero
            }

            state.hasNegativeOffset() -> {
                if (available.y > 0) {
                    //如果用户向下滑动
                    state.setOffsetValue(available.y / 2)
                    Offset(0f, available.y)
                } else Offset.Zero
            }

            else -> Offset.Zero
        }
    }

    //子组件滑动后调用,剩余的滑动距离用于拉出刷新或加载更多
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) return Offset.Zero
        if (source == NestedScrollSource.Drag && available.y != 0f) {
            // A zero threshold turns that direction off. For example, 40 left over downward adds
            // 20 to the offset.
            if (refreshThreshold != 0.dp && available.y > 0) {
                state.setOffsetValue(available.y / 2)
            }
            if (loadMoreThreshold != 0.dp && available.y < 0
                && state.targetState != LoadState2.NO_MORE_DATA
            ) {
                state.setOffsetValue(available.y / 2)
            }
            // Every drag that is left over is consumed, even when neither threshold allowed a
            // change to the offset.
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    //用户滑动松开手指后惯性滑动前调用
    override suspend fun onPreFling(available: Velocity): Velocity {
        // Returning the full velocity eats the fling, so the child does not fling while the offset
        // settles.
        return if (state.offset > refreshThreshold) {
            state.currentState = LoadState2.REFRESHING
            state.animateOffsetTo(refreshThreshold)
            Velocity(available.x, available.y)
        } else if (state.offset < -loadMoreThreshold
            && state.targetState != LoadState2.NO_MORE_DATA
        ) {
            // Load more is marked in targetState, unlike refresh, which sets currentState.
            state.targetState = LoadState2.REFRESHING
            state.animateOffsetTo(-loadMoreThreshold)
            Velocity(available.x, available.y)
        } else if (state.offset != 0.dp) {
            state.animateOffsetTo(0.dp)
            Velocity(available.x, available.y)
        } else {
            // If the offset is already zero, the default behavior applies and the fling passes on
            // to the child.
            super.onPreFling(available)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

}
